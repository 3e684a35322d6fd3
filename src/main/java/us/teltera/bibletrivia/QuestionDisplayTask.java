/*
 * Posted by showQuestion with a 1 s delay, it carries the decoded question and answers and, when
 * run, hands them to QuestionDisplayUiTask on the activity's UI thread.
 */
package us.teltera.bibletrivia;

public class QuestionDisplayTask implements Runnable {

    public final String questionHtml;
    public final MainActivity.GameSession gameSession;
    public final String[] answers;

    public QuestionDisplayTask(MainActivity.GameSession gameSession, String questionText, String[] answers) {
        this.gameSession = gameSession;
        this.questionHtml = questionText;
        this.answers = answers;
    }

    @Override
    public void run() {
        gameSession.activity().runOnUiThread(new QuestionDisplayUiTask(this));
    }
}
