package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseHideClickListener2 implements View.OnClickListener {
    public final TrueFalseActivity activity;
    public TrueFalseHideClickListener2(TrueFalseActivity a){
        activity = a;
    }
    @Override
    public void onClick(View v) {
        pu2.playClick();
        // Only shakes the good-answer panel; it stays visible.
        activity.goodAnswerLayout.startAnimation(activity.shakingExitAnim);
    }
}
