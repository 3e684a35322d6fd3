/*
 * Handles the splash achievements button. Without a network it only shows a toast. If
 * c.b.p0.n.i.K(activity) is non-null and achievementsClient is set, it builds a call and attaches
 * SplashActivityResultLauncher and SplashFailureListener to the returned task. In every other case
 * it calls startGoogleSignIn.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import c.c.b.b.e.m.c_2;
import c.c.b.b.i.a_2;
import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashAchievementsClick implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashAchievementsClick(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();

        if (!SplashActivity.isNetworkAvailable(activity.appContext)) {
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.no_internet),
                    Toast.LENGTH_LONG).show();
        } else {
            // Both checks must pass to skip sign-in; a null from either falls through to
            // startGoogleSignIn below.
            if (c.b.p0.n.i.K(activity) != null) {
                a_2 signInClient = activity.achievementsClient;
                if (signInClient != null) {
                    // Request through the client; the two listeners receive the result.
                    c_2 apiClient = (c.c.b.b.j.j.o) signInClient;
                    c.c.b.b.e.m.m.s.a_2 callBuilder = new c.c.b.b.e.m.m.s.a_2<>();
                    callBuilder.a = c.c.b.b.j.j.n.a;
                    callBuilder.d = 6601;
                    // The task is cast to c.c.b.b.n.e0 so its e and d methods can take the two
                    // listeners, each with c.c.b.b.n.j.a as first argument.
                    c.c.b.b.n.h task = apiClient.d(0, callBuilder.a());
                    SplashActivityResultLauncher resultListener = new SplashActivityResultLauncher(activity);
                    c.c.b.b.n.e0 taskImpl = (c.c.b.b.n.e0) task;
                    taskImpl.e(c.c.b.b.n.j.a, resultListener);
                    taskImpl.d(c.c.b.b.n.j.a, new SplashFailureListener(activity));
                    // Returning here keeps startGoogleSignIn from running once the listeners are
                    // registered.
                    return;
                }
            }

            activity.startGoogleSignIn();
        }
    }
}
