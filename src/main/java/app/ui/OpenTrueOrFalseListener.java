/*
 * Opens the store listing for the true-or-false app, first through a market: URI and then through
 * the store's https page.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class OpenTrueOrFalseListener implements View.OnClickListener {
    public final SplashActivity activity;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        Uri uri;
        Intent goToMarket;
        try {
            // The market: scheme is handled only by an installed store app; without one,
            // startActivity throws ActivityNotFoundException.
            uri = Uri.parse("market://details?id=us.teltera.trueorfalse");
            goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // If the https intent in the catch block also finds no handler, that second exception
            // leaves onClick uncaught.
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web page
            activity.startActivity(
                new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=us.teltera.trueorfalse"
                    )
                )
            );
        }
    }

    public OpenTrueOrFalseListener(SplashActivity activity) {

        this.activity = activity;
    }
}
