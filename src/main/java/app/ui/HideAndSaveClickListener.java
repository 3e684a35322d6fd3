/*
 * Closes the recommended-app popup and its background with a fade. When an editor is given, it
 * also saves hiderecommendedapp2 as true. It is the dismiss counterpart to OpenStoreClickListener,
 * which hides the same views and writes the same flag.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class HideAndSaveClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final SharedPreferences.Editor editor;

    public HideAndSaveClickListener(SplashActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        activity.recommendedTrueOrFalseLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        // INVISIBLE keeps the views' layout space, unlike GONE.
        activity.recommendedTrueOrFalseLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
        // With a null editor the popup still hides, but nothing is saved. commit() writes
        // synchronously, and its result is ignored.
        if (editor != null) {
            editor.putBoolean("hiderecommendedapp2", true);
            editor.commit();
        }
    }
}
