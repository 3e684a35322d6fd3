package app.ui;

import us.teltera.bibletrivia.MainActivity;

/**
 * A resource task that updates the question time text.
 */
public class MainQuestionTimeRunnable implements Runnable {
    public final MainActivity.GameSession owner;

    public MainQuestionTimeRunnable(MainActivity.GameSession owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.questionTimeText.setText(String.valueOf(owner.timeLeft));
    }
}
