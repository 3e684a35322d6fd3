/*
 * Holds one multiple-choice row as strings, mirroring the main table's columns; the correct-answer
 * column is an int in the table but is kept here as text.
 */
package app.database;

public class ExtendedQuestionRow {
 
  public String question;
  public String answers;
  public String correctAnswer;
  public String comment;
  public String fullName;
  public String difficulty;

  public ExtendedQuestionRow(String question, String answers,
      String correctAnswer, String comment, String o_uj_fullname, String difficulty) {
    super();
    this.question = question;
    this.answers = answers;
    this.correctAnswer = correctAnswer;
    this.comment = comment;
    this.fullName = o_uj_fullname;
    this.difficulty = difficulty;
  }
 
}
