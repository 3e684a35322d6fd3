/*
 * Handles the skip-question help. It replaces the current question with a new one, turns its icon
 * off and sets helpUsed, so later clicks return early.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import java.io.UnsupportedEncodingException;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class NextQuestionClickListener implements View.OnClickListener {
  public final us.teltera.bibletrivia.Main5minutesActivity activity;
  
  
  public NextQuestionClickListener(us.teltera.bibletrivia.Main5minutesActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    Main5minutesActivity.QuizGame qg = Main5minutesActivity.currentGame;
    if (qg.helpUsed || qg.paused)
        return;
    // If the question being skipped is at jokerIndex, the joker moves forward one place; for
    // example, questionIndex 4 and jokerIndex 4 make jokerIndex 5.
    if (qg.questionIndex == qg.jokerIndex)
        ++qg.jokerIndex;
    pu2.playNextQuestion();
    activity.runOnUiThread(new Main5ShepherdLookingRunnable(activity));
    activity.handler.postDelayed(new Main5ShepherdIdleTask(activity), 2000);
    Main5minutesActivity.QuizGame.showLifeNotification(Main5minutesActivity.currentGame, activity.getResources().getString(R.string.new_question), activity.getResources().getColor(R.color.brown2));
    try {
        Main5minutesActivity.currentGame.nextQuestion();
    } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
    }
    activity.help3Image.setImageResource(R.drawable.help3off);
    Main5minutesActivity.currentGame.helpUsed = true;
  }
}
