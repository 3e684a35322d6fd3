/*
 * Holds one letter tile, whether it shows, and what role it has.
 */
package us.teltera.bibletrivia.common;

public class LetterInfo {
	public String Letter;
	public boolean Visible;
	public boolean isHint = false;
	public boolean isButton = false;
	public boolean isTargetLetter = false;
}
