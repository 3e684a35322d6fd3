package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainNoLivesActivity;

public class NoLivesShowClick implements View.OnClickListener {
    public final MainNoLivesActivity activity;

    public NoLivesShowClick(MainNoLivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();

        activity.goodAnswerLayout.startAnimation(activity.shakingExitDialogAnim);
    }
}
