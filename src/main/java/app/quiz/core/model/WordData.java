/*
 * Holds one word entry as public mutable fields, with no behavior of its own.
 */
package app.quiz.core.model;

public class WordData {
	public int id;
	public boolean unlocked;
	public boolean solved;
	public int score;
	public String word;
	public String letters;
	public String image;
	public String suggestion;
	public String url;
	public String reference;
}
