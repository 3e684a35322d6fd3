/*
 * Shows a colored notification message and then animates it away. run() switches to the activity's
 * UI thread, sets notificationText from a font-tagged HTML string built from color and text, and
 * plays the fade-in. One second later it plays the shaking exit animation on the same layout.
 */
package app.ui;

import android.text.Html;

import app.text.HtmlBuilder;

import us.teltera.bibletrivia.TrueFalseActivity;

public class ColorAnswerRunnable implements Runnable {

	public final TrueFalseActivity.QuizGame owner;
	public final int color;
	public final String text;

	public ColorAnswerRunnable(TrueFalseActivity.QuizGame owner, int color, String text) {
		this.owner = owner;
		this.color = color;
		this.text = text;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new Runnable() {
   	     @Override
   	     public void run() {
   	    	 owner.activity.notificationText.setText(Html.fromHtml(HtmlBuilder.startWith("<font color='").append(color).append("'>").append(text).append("</font>").toString()));
   	    	 owner.activity.notificationLayout.startAnimation(owner.activity.fadeIn);
   	    	 owner.activity.fadeIn.setFillAfter(true);
   	    	 // The 1000 ms delay keeps the message readable before the exit animation replaces the
   	    	 // fade-in on notificationLayout.
   	    	 owner.activity.notificationLayout.postDelayed(new Runnable() {
   	  				@Override
   	  				public void run() {
   	  					owner.activity.notificationLayout.startAnimation(owner.activity.shakingExitAnim);
   	  					owner.activity.shakingExitAnim.setFillAfter(true);
	   				}
	   			}, 1000);
   	     }
   	 });
	}
}
