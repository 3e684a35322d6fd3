package app.quiz.model;

/**
 * This class represents one word progress.
 */
public class WordProgress {
	public String word;
	public boolean unlocked;
	public boolean solved;
	public boolean hintUsed;
	public boolean skipped;
	
 /**
  * word and unlocked keep their Java defaults of null and false.
  */
 public WordProgress()
 {
	 solved = false;
	 hintUsed = false;
	 skipped = false;
 }

}
