/*
 * Closes the buy-divine popup. It plays the click sound, starts fadeOutAnimation on the popup and
 * its background, then sets both INVISIBLE.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameBuyDivineCloseListener implements View.OnClickListener {

    public final SelectGameActivity activity;

    @Override
    public void onClick(View v) {
        pu2.playClick();
        activity.buyDivinePopupLayout.startAnimation(activity.fadeOutAnimation);
        activity.popupBackground.startAnimation(activity.fadeOutAnimation);
        // One animation instance drives both views. They are hidden right after it starts, so they
        // stop taking taps while the fade plays.
        activity.buyDivinePopupLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }

    public SelectGameBuyDivineCloseListener(SelectGameActivity activity) {
        this.activity = activity;
    }
}
