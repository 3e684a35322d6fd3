/*
 * Loads the general top list. After a click it waits 300 ms on activity.handler, shows a loading
 * progress dialog, and then starts a RequestTask for that list.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import app.request.RequestTask;
import app.util.AppUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.ToplistActivity;

public class ToplistFetchListener implements View.OnClickListener {
  public final ToplistActivity activity;

  public ToplistFetchListener(ToplistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    pu2.playClick();
    activity.handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        AppUtils.showProgressDialog("",activity.getResources().getString(R.string.loading), activity);
        // The [LANG] placeholder is replaced with the language string resource, so the request
        // carries whatever value the current resources define; only the m parameter sets this
        // apart from the five-minute list request.
        new RequestTask(activity.context).execute("https://trivia-server.example/android_game/services_en_v16.php?m=get_top_list&language=[LANG]&ok".replace("[LANG]", activity.getResources().getString(R.string.language)));
      }
    }, 300);
  }
}
