/*
 * Touch listener that consumes every event, so the view it is attached to ignores touches.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * OnTouchListener to cancel certain touch events.
 */
public class NoTouchListener implements View.OnTouchListener {

    /**
     * The adapter argument is not stored.
     */
    public NoTouchListener(TextPagerAdapter textPagerAdapter) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the event as handled.
        return true;
    }
}
