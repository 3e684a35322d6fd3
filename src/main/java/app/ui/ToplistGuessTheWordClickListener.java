/*
 * Toplist tab for the guess-the-word ranking. After the click sound it waits 300 ms on the
 * activity's handler, then shows a loading dialog and starts a RequestTask on the fixed service
 * address. Unlike the today and true/false tabs, this request carries no language parameter.
 */
package app.ui;

import android.view.View;

import app.request.RequestTask;

import app.util.AppUtils;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.ToplistActivity;

public class ToplistGuessTheWordClickListener implements View.OnClickListener {
    public final ToplistActivity activity;

    public ToplistGuessTheWordClickListener(ToplistActivity toplistActivity) {
        activity = toplistActivity;
    }
    @Override
    public void onClick(View view) {
        pu2.playClick();
        final String url = "https://game-server.example/android_game/services_en_v16.php?m=get_top_list_guesstheword&ok";

        activity.handler.postDelayed(new Runnable() {
            public void run() {
                AppUtils.showProgressDialog("", activity.getResources().getString(R.string.loading), activity);
                new RequestTask(activity.context).execute(url);
            }
        }, 300);
    }
}
