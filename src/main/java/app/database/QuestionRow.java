package app.database;

/**
 * Plain holder for one question row; every field, including difficulty, is kept as a raw string.
 */
public class QuestionRow {
 
    public String question;
    public String answers;
    public String comment;
    public String difficulty;
 
    public QuestionRow(String question, String answers, String comment, String difficulty) {
        super();
        this.question = question;
        this.answers = answers;
        this.comment = comment;
        this.difficulty = difficulty;
    }
}
