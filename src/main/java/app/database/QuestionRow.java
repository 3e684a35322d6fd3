package app.database;

/**
 * Plain holder for one true/false question row; every field is kept as a raw string.
 */
public class QuestionRow {
 
    public String question;
    public String answers;
    public String correctAnswer;
    public String comment;
    public String difficulty;
 
    public QuestionRow(String question, String answers, String correctAnswer, String comment) {
        super();
        this.question = question;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
        this.comment = comment;
    }
}
