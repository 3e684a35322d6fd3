package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * A click listener that is called when user taps on the home button.
 */
public class TrueFalseHideClickListener implements View.OnClickListener {
    public final TrueFalseActivity activity;

    public TrueFalseHideClickListener(TrueFalseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        pu2.Z();
        activity.exitDialogLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackgroundLayout.startAnimation(activity.popupFadeOutAnim);
        activity.exitDialogLayout.setVisibility(View.INVISIBLE);
        activity.popupBackgroundLayout.setVisibility(View.INVISIBLE);
    }
}
