/*
 * Puts the idle child animation into characterIcon and starts it. It touches views directly, so it
 * has to be run on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class BasicModeSetupRunnable implements Runnable {

	public final MainActivity activity;

	public BasicModeSetupRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.characterIcon.setImageResource(R.drawable.child_idle);
		// The cast works only while child_idle is a frame-animation drawable; any other drawable
		// type throws ClassCastException here.
		AnimationDrawable gpbAnimation = (AnimationDrawable) activity.characterIcon.getDrawable();
		gpbAnimation.start();
	}
}
