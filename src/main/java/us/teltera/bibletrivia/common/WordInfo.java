package us.teltera.bibletrivia.common;

/**
 * Fields match the columns of the WORDS table one for one.
 */
public class WordInfo {
	public int ID;
	public boolean Unlocked;
	public boolean Solved;
	public int Score;
	public String Word;
	public String Letters;
	public String Image;
	public String Suggestion;
	public String Url;
	public String Reference;
}
