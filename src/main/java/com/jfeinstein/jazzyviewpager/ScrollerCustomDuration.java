/*
 * A Scroller that scales the duration of every scroll it starts by a settable factor and leaves
 * all other behaviour to the platform class.
 */
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollerCustomDuration extends Scroller {

	public ScrollerCustomDuration(Context context, Interpolator interpolator,
			boolean flywheel) {
		super(context, interpolator, flywheel);
	}

	public ScrollerCustomDuration(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	public ScrollerCustomDuration(Context context) {
		super(context);
	}

	/**
	 * Defaults to 1, which keeps the requested durations unchanged.
	 */
	private double mScrollFactor = 1;

	/**
	 * Set the factor by which the duration will change
	 */

	public void setScrollDurationFactor(double scrollFactor) {
		mScrollFactor = scrollFactor;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// With a factor of 2.0, a 250 ms scroll lasts 500 ms; with 0.5 it lasts 125 ms. The
		// product is truncated to an int.
		super.startScroll(startX, startY, dx, dy,
				(int) (duration * mScrollFactor));
	}

}
