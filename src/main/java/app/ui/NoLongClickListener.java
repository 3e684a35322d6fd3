package app.ui;

import android.view.View;

/**
 * LongClickListener to cancel the event of long click on images.
 */
public class NoLongClickListener implements View.OnLongClickListener {

    public NoLongClickListener(TextPagerAdapter textPagerAdapter) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
