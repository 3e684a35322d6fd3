/*
 * Opens the store listing of one fixed app. It tries a market: intent first, and if no installed
 * app handles that, it opens the same listing as a web address.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class OpenWordSearchListener implements View.OnClickListener {
  public final SplashActivity activity;

  public OpenWordSearchListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    pu2.playClick();

    try {
      // An ActivityNotFoundException from this call is what switches to the web address below; the
      // action string equals Intent.ACTION_VIEW.
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=us.teltera.biblewordsearch")));
    } catch (ActivityNotFoundException anfe) {
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=us.teltera.biblewordsearch")));
    }
  }
}
