/*
 * Shows the game's timeLeft, in seconds, as minutes and seconds in questionTimeTextView; whole
 * hours are dropped.
 */
package app.ui;

import android.annotation.SuppressLint;

import us.teltera.bibletrivia.Main5minutesActivity;

public class TimerDisplayRunnable implements Runnable {
    public final Main5minutesActivity.QuizGame holder;

    @SuppressLint("DefaultLocale")
    public void run() {
        // For timeLeft 3725: 3725 % 3600 = 125, so mins = 2 and secs = 5, shown as ' 2:05' because
        // %2d pads with a space.
        int secondsInHour = holder.timeLeft % 3600;
        int mins = secondsInHour / 60;
        int secs = holder.timeLeft % 60;
        holder.activity.questionTimeTextView.setText(String.format("%2d:%02d", mins, secs));
    }

    public TimerDisplayRunnable(Main5minutesActivity.QuizGame game) {
        this.holder = game;
    }
}
