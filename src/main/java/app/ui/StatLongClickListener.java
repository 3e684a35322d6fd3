/*
 * Returns true for every long press on the stats screen, which marks the long click as consumed
 * and does nothing else.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.StatActivity;

public class StatLongClickListener implements View.OnLongClickListener {

    public final StatActivity activity;

    public StatLongClickListener(StatActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
