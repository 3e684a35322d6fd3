/*
 * Handles the Help screen's back button: after a click sound it starts SelectGameActivity and
 * finishes the Help activity, so Help is not left on the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.HelpActivity;
import us.teltera.bibletrivia.SelectGameActivity;

public class HelpBackClick implements View.OnClickListener {
    public final HelpActivity activity;

    public HelpBackClick(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();

        Intent backMainMenuActivity = new Intent(activity, SelectGameActivity.class);
        activity.startActivity(backMainMenuActivity);
        activity.finish();
    }
}
