/*
 * Shows the looking shepherd animation in characterIcon and starts it. Because it changes views
 * directly, it must be run on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class DefaultRoundRunnable implements Runnable {

	public final MainActivity activity;

	public DefaultRoundRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.characterIcon.setImageResource(R.drawable.shepherd_looking);
		AnimationDrawable gaAnimation = (AnimationDrawable) activity.characterIcon.getDrawable();
		gaAnimation.start();
	}
}
