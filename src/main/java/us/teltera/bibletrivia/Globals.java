/*
 * Holds app-wide static values: the package name used for the preferences file, an HTML block
 * template, and a promotion flag and code.
 */
package us.teltera.bibletrivia;

public class Globals {
	
	// package name
	public static String APP_PACKAGE_NAME = "us.teltera.bibletrivia";

    /**
     * Bracketed markers sit in two half-width heading cells and in a body cell below them.
     */
    public static String divStatContent = "<div style=\"padding:10px; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left\"><div style=\"width:50%; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left; float:left\"><h3>[CIM]</h3></div><div style=\"width:50%; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); float:left\"><h3>[IDO]</h3></div><div style=\"padding:10px; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left\">[TARTALOM]</div></div>";
    public static boolean promotion = false;
	public static String promotion_code = "";
	}
