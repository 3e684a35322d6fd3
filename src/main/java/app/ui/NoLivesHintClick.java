/*
 * Handles the remove-two-answers help in the no-lives game. Unless the shared game is over, it
 * plays an explosion sound, disables the help button, shows a narrowing message, then hides and
 * disables two wrong answer rows chosen from the correct answer's index with a dynamite animation
 * on their backgrounds, and finally swaps the button image and marks help used on the static game
 * object.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainNoLivesActivity;
import us.teltera.bibletrivia.R;

public class NoLivesHintClick implements View.OnClickListener {
    public final MainNoLivesActivity activity;

    public NoLivesHintClick(MainNoLivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Once the game is over the click does nothing, not even the sound.
        if (MainNoLivesActivity.game.gameOver) {
            return;
        }

        pu2.playExplosion();

        activity.help2Button.setEnabled(false);
        String message = activity.getResources().getString(R.string.narrow_answers);
        int color = activity.getResources().getColor(R.color.brown2);
        // The message is posted through the handler with a 10 ms delay instead of being set here,
        // so it runs after this click returns.
        activity.handler.postDelayed(new HtmlTextRunnable(MainNoLivesActivity.game, color, message), 10L);
        AnimationDrawable hintAnimation;
        int correctAnswerValue = MainNoLivesActivity.game.correctIndex;
        // The hidden pair depends only on correctIndex: 0 or 3 hides rows 2 and 3, 1 or 2 hides
        // rows 1 and 4; for example index 0 keeps rows 1 and 4. Any other index hides nothing but
        // still marks help used.
        switch (correctAnswerValue) {
            case 0:
            case 3:
                // A fenti helyes válaszoknál a második és a harmadik választ kell eltüntetnünk.
                activity.answer2Container.setVisibility(View.INVISIBLE);
                activity.answer3Container.setVisibility(View.INVISIBLE);

                activity.answer2Container.setEnabled(false);
                activity.answer3Container.setEnabled(false);
                activity.answerSecondView.setText(null);
                activity.answerThirdView.setText(null);

                // The explosion drawable replaces the background, so getBackground below returns
                // it and the cast to AnimationDrawable relies on that resource being an animation
                // list.
                activity.answer2Container.setBackgroundResource(R.drawable.dynamite_explosion);
                activity.answer3Container.setBackgroundResource(R.drawable.dynamite_explosion);

                hintAnimation = (AnimationDrawable) activity.answer2Container.getBackground();
                AnimationDrawable anotherHintAnimation = (AnimationDrawable) activity.answer3Container.getBackground();
                hintAnimation.start();
                anotherHintAnimation.start();
                break;
            case 1:
            case 2:
                // A fenti helyes válaszoknál az első és a negyedik választ kell eltüntetnünk.
                activity.answer1Container.setVisibility(View.INVISIBLE);
                activity.answer4Container.setVisibility(View.INVISIBLE);
                activity.answer1Container.setEnabled(false);
                activity.answer4Container.setEnabled(false);
                activity.answerFirstView.setText(null);
                activity.answerFourthView.setText(null);

                activity.answer1Container.setBackgroundResource(R.drawable.dynamite_explosion);
                activity.answer4Container.setBackgroundResource(R.drawable.dynamite_explosion);

                hintAnimation = (AnimationDrawable) activity.answer1Container.getBackground();
                anotherHintAnimation = (AnimationDrawable) activity.answer4Container.getBackground();
                hintAnimation.start();
                anotherHintAnimation.start();
                break;
        }
        activity.help2Button.setImageResource(R.drawable.help2off);
        MainNoLivesActivity.game.helpUsed = true;
    }
}
