/*
 * Shows the end-of-round choice on the true/false screen. On the UI thread it schedules
 * newGameExitLayout to appear with alphaIn after 500 ms and wires its two texts right away.
 * newGameText calls pu2.playClick() and recreates the activity. exitText calls pu2.playClick(),
 * opens SelectGameActivity and finishes this activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseResultRunnable implements Runnable {

	public final TrueFalseActivity.QuizGame owner;

	public TrueFalseResultRunnable(TrueFalseActivity.QuizGame owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				owner.activity.newGameExitLayout.postDelayed(new Runnable() {
						@Override
						public void run() {
							
							owner.activity.newGameExitLayout.setVisibility(View.VISIBLE);
							owner.activity.newGameExitLayout.startAnimation(owner.activity.alphaIn);
						}
					}, 500);
		        owner.activity.newGameText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						pu2.playClick();
						owner.activity.recreate();
					}
				});
		        owner.activity.exitText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						pu2.playClick(); 
				    	Intent gameIntent = new Intent(owner.activity, SelectGameActivity.class);
						owner.activity.startActivity(gameIntent);
				        // finish() after startActivity removes this screen from the back stack, so
				        // Back from the game list does not return to the finished round.
				        owner.activity.finish();
						
					}
				});
			}
		});
	}
}
