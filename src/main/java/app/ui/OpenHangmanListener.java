/*
 * Opens a store listing for another app. The app is chosen by the device language. The first try
 * uses a market: intent; if no installed app can handle it, the same listing is opened as a web
 * address.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import c.c.b.b.j.a.pu2;

import java.util.Locale;

import us.teltera.bibletrivia.SplashActivity;

public class OpenHangmanListener implements View.OnClickListener {
  public final SplashActivity activity;

    public OpenHangmanListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();

        try {
            // Locale.getLanguage() returns only the language code, so any "hu" locale matches
            // whatever its country; every other language gets the second package id.
            if(Locale.getDefault().getLanguage().equals("hu"))
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=hu.teltera.szentbiblia")));
            else
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=us.teltera.hangman")));
        } catch (ActivityNotFoundException anfe) {
            // The fallback repeats the same language check, so the web page shows the same app the
            // market intent would have opened.
            if(Locale.getDefault().getLanguage().equals("hu"))
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=hu.teltera.szentbiblia")));
            else
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.teltera.hangman")));
        }
    }
}
