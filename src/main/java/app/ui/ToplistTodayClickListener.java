/*
 * Toplist tab for today's ranking. The [LANG] placeholder in the request address is replaced with
 * the language string resource, so each localized build asks for its own list. Then, 300 ms later
 * on the activity's handler, a loading dialog is shown and a RequestTask runs the request with the
 * activity's context.
 */
package app.ui;

import android.view.View;

import app.request.RequestTask;

import app.util.AppUtils;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.ToplistActivity;

public class ToplistTodayClickListener implements View.OnClickListener {
    public final ToplistActivity activity;

    public ToplistTodayClickListener(ToplistActivity toplistActivity) {
        activity = toplistActivity;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        final String url = "https://game-server.example/android_game/services_en_v16.php?m=get_top_list_today&language=[LANG]&ok".replace("[LANG]", activity.getResources().getString(R.string.language));

        activity.handler.postDelayed(new Runnable() {
            public void run() {
                AppUtils.showProgressDialog("", activity.getResources().getString(R.string.loading), activity);
                new RequestTask(activity.context).execute(url);
            }
        }, 300);
    }
}
