/*
 * Consumes long presses on the view it is set on without doing anything.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameLongClickListener implements View.OnLongClickListener {

    public final SelectGameActivity activity;

    @Override
    public boolean onLongClick(View v) {
        // Returning true marks the long press as handled, so no click follows it.
        return true;
    }

    public SelectGameLongClickListener(SelectGameActivity activity) {
        this.activity = activity;
    }
}
