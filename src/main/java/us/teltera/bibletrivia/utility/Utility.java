/*
 * Loads drawables from assets and turns an answer word into lists of letter tiles.
 */
package us.teltera.bibletrivia.utility;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.ArrayList;

import us.teltera.bibletrivia.common.LetterInfo;

public class Utility {
 	
	/**
	 * Returns null if the asset cannot be opened or decoded. An inSampleSize of 2 halves each
	 * dimension. The stream is closed on every path.
	 */
	public static Drawable DrawableFromAsset(Context context, String name, int inDensity, int inSampleSize) {
		   AssetManager assets = context.getAssets();
		   Drawable drawable = null;
		   BitmapFactory.Options options = new BitmapFactory.Options();
		   options.inDensity = inDensity;
		   options.inSampleSize = inSampleSize;
		   try (InputStream stream = assets.open(name)) {
		           drawable = Drawable.createFromResourceStream(context.getResources(), null, stream, name, options);
		   } catch (Throwable t) {}
		   
		   return drawable;
	}

	/**
	 * Makes one LetterInfo per char; "RUTH" gives R, U, T, H. Each tile's Visible flag is set to
	 * isButton.
	 */
	public static ArrayList<LetterInfo> ParseString(String word, boolean isButton) {

		ArrayList<LetterInfo> letters = new ArrayList<LetterInfo>(); 

		int i = 0;
		int len = word.length();
		while (i < len) { 
			LetterInfo li = new LetterInfo();
			li.Letter = word.substring(i, i+1);
			li.Visible = isButton;
			letters.add(li);
			i++; 
		}
	
		return letters;
		
	}
	
	/**
	 * Makes as many tiles as word has chars, each holding blank. So "_" with "RUTH" gives four "_"
	 * tiles.
	 */
	public static ArrayList<LetterInfo> GenerateBlankArray(String blank, String word, boolean isButton) {

		int len = word.length();
		ArrayList<LetterInfo> letters = new ArrayList<LetterInfo>(); 
		int i = 0;
		while (i < len) { 
			LetterInfo li = new LetterInfo();
			li.Letter = blank;
			li.Visible = isButton;
			letters.add(li);
			i++; 
		}
	
		return letters;
		
	}
	
}
