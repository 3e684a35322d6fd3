/*
 * Reacts to the TrueFalseActivity extra-life interstitial's full-screen events. Dismissal and show
 * failure both clear extraLifeAd and hide the extra-life dialog and its background. Both then
 * unpause the static quizGame and call loadExtraLifeHighAd. Only dismissal grants the extra life,
 * and only failure shows a toast. Showing the ad only logs.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.c.b.b.a.AdError;
import c.c.b.b.a.FullScreenContentCallback;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class ExtraLifeAdContentCallback extends FullScreenContentCallback {
  public final us.teltera.bibletrivia.TrueFalseActivity.ExtraLifeAdLoadCallback owner;
  
  
  public ExtraLifeAdContentCallback(us.teltera.bibletrivia.TrueFalseActivity.ExtraLifeAdLoadCallback owner) {
    this.owner = owner;
  }
  @Override
  public void onAdDismissedFullScreenContent() {
      // Called when fullscreen content is dismissed.
      owner.activity.extraLifeAd = null;
      // clearAnimation runs before INVISIBLE because a view with an active or filled-after
      // animation is still drawn. Without it, the dialog could stay on screen.
      owner.activity.extraLifeDialogLayout.clearAnimation();
      owner.activity.popupBackground.clearAnimation();
      owner.activity.extraLifeDialogLayout.setVisibility(View.INVISIBLE);
      owner.activity.popupBackground.setVisibility(View.INVISIBLE);
      // The extra life is added before the game is unpaused, so play resumes with it already
      // counted.
      TrueFalseActivity.QuizGame.addExtraLife(TrueFalseActivity.quizGame);
      TrueFalseActivity.quizGame.paused = false;
      owner.activity.loadExtraLifeHighAd();
      Log.d("TAG", "The ad was dismissed.");
  }
  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
      // Called when fullscreen content failed to show.
      owner.activity.extraLifeAd = null;
      // The hide sequence matches dismissal, so the dialog is removed whether or not the ad was
      // shown.
      owner.activity.extraLifeDialogLayout.clearAnimation();
      owner.activity.popupBackground.clearAnimation();
      owner.activity.extraLifeDialogLayout.setVisibility(View.INVISIBLE);
      owner.activity.popupBackground.setVisibility(View.INVISIBLE);
      // No extra life is added on this path; the game resumes with the lives it had.
      TrueFalseActivity.quizGame.paused = false;
      owner.activity.loadExtraLifeHighAd();
      // The toast shows the toast_ad_failed_to_load string. This tells the player why play resumed
      // without an extra life.
      Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.toast_ad_failed_to_load), Toast.LENGTH_LONG).show();
      Log.d("TAG", "The ad failed to show.");
  }
  @Override
  public void onAdShowedFullScreenContent() {
      // Called when fullscreen content is shown.
      Log.d("TAG", "The ad was shown.");
  }
}
