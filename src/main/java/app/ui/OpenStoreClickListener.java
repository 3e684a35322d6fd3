/*
 * Closes the recommended-app popup with the same fade as HideAndSaveClickListener, then opens the
 * app's store listing. It first tries a market: URI and falls back to the https listing when no
 * activity handles that scheme. Last, it saves hiderecommendedapp2 as true if an editor was given.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class OpenStoreClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final SharedPreferences.Editor editor;

    public OpenStoreClickListener(SplashActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        activity.recommendedTrueOrFalseLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        activity.recommendedTrueOrFalseLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
        try {
            // startActivity throws ActivityNotFoundException when nothing can handle the market:
            // scheme, which sends control to the web fallback.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=us.teltera.trueorfalse")));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.teltera.trueorfalse")));
        }
        // The flag is saved after either intent starts. With a null editor nothing is saved.
        if (editor != null) {
            editor.putBoolean("hiderecommendedapp2", true);
            editor.commit();
        }
    }
}
