/*
 * Handles the narrow-answers help in the five-minutes game. It hides two wrong answers, plays an
 * explosion animation on their containers and marks the help as used. Before changing the answer
 * views it shows the shepherd looking, posts the idle task and shows a notification.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class Main5minutesNarrowAnswersClickListener implements View.OnClickListener {
  public final us.teltera.bibletrivia.Main5minutesActivity activity;
  
  
  public Main5minutesNarrowAnswersClickListener(us.teltera.bibletrivia.Main5minutesActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    AnimationDrawable firstExplosion;
    AnimationDrawable secondExplosion;
    Main5minutesActivity.QuizGame qg = Main5minutesActivity.currentGame;
    // Ignored while paused or once narrowHelpUsed is set. narrowHelpUsed is set at the end of this method, so
    // a second click does nothing.
    if (qg.narrowHelpUsed || qg.paused)
        return;
    pu2.playExplosion();
    activity.runOnUiThread(new Main5ShepherdLookingRunnable(activity));
    // The activity handler runs Main5ShepherdIdleTask 2000 ms later, after the looking state set
    // just above.
    activity.handler.postDelayed(new Main5ShepherdIdleTask(activity), 2000);
    Main5minutesActivity.QuizGame.showLifeNotification(Main5minutesActivity.currentGame, activity.getResources().getString(R.string.narrow_answers), activity.getResources().getColor(R.color.brown2));
    qg = Main5minutesActivity.currentGame;
    // The containers to remove depend on the correct answer's index: 0 or 3 removes containers 2
    // and 3, and 1 or 2 removes containers 1 and 4. Example: correctIndex 2 leaves containers 2
    // and 3 visible. Any other index hides nothing, but the help is still marked used below.
    switch (Main5minutesActivity.currentGame.correctIndex) {
        case 0:
        case 3: {
            qg.activity.answer2Container.setVisibility(View.INVISIBLE);
            qg.activity.answer3Container.setVisibility(View.INVISIBLE);
            qg.activity.answer2Container.setEnabled(false);
            qg.activity.answer3Container.setEnabled(false);
            qg.activity.answerSecondView.setText(null);
            qg.activity.answerThirdView.setText(null);
            // The explosion drawable replaces the background, and getBackground then returns it as
            // an AnimationDrawable that can be started; the disabled containers no longer take
            // clicks.
            qg.activity.answer2Container.setBackgroundResource(R.drawable.dynamite_explosion);
            qg.activity.answer3Container.setBackgroundResource(R.drawable.dynamite_explosion);
            firstExplosion = (AnimationDrawable)qg.activity.answer2Container.getBackground();
            secondExplosion = (AnimationDrawable)qg.activity.answer3Container.getBackground();
            firstExplosion.start();
            secondExplosion.start();
            break;
        }
        case 1: 
        case 2: {
            qg.activity.answer1Container.setVisibility(View.INVISIBLE);
            qg.activity.answer4Container.setVisibility(View.INVISIBLE);
            qg.activity.answer1Container.setEnabled(false);
            qg.activity.answer4Container.setEnabled(false);
            qg.activity.answerFirstView.setText(null);
            qg.activity.answerFourthView.setText(null);
            qg.activity.answer1Container.setBackgroundResource(R.drawable.dynamite_explosion);
            qg.activity.answer4Container.setBackgroundResource(R.drawable.dynamite_explosion);
            firstExplosion = (AnimationDrawable)qg.activity.answer1Container.getBackground();
            secondExplosion = (AnimationDrawable)qg.activity.answer4Container.getBackground();
            firstExplosion.start();
            secondExplosion.start();
        }
    }
    // answersNarrowed records the narrowed state for the game; narrowHelpUsed, set below, is what
    // blocks further clicks.
    qg.answersNarrowed = true;
    activity.help2Image.setImageResource(R.drawable.help2off);
    qg.narrowHelpUsed = true;

  }
}
