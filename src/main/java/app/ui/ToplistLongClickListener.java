/*
 * Consumes long clicks on the top-list screen without doing anything.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.ToplistActivity;

public class ToplistLongClickListener implements View.OnLongClickListener {
    public final ToplistActivity activity;

    @Override
    public boolean onLongClick(View view) {
        // Returning true marks the event as handled, so Android runs no default long-press
        // behaviour.
        return true;
    }

    public ToplistLongClickListener(ToplistActivity activity) {

        this.activity = activity;
    }
}
