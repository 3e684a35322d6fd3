/*
 * Shows a long toast with the something_went_wrong text on SplashActivity whenever the failure
 * callback fires; the exception is neither logged nor inspected.
 */
package app.ui;

import android.widget.Toast;

import c.c.b.b.n.e_2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashFailureListener implements e_2 {

    public final SplashActivity activity;

    @Override
    public void e(Exception e2) {
        Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong),
                Toast.LENGTH_LONG).show();
    }

    public SplashFailureListener(SplashActivity activity) {
        this.activity = activity;
    }
}
