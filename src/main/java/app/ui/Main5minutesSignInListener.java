/*
 * Completion listener for a task of GoogleSignInAccount. When task.l() returns true, it passes
 * task.i() to Main5minutesActivity.createAchievementsClient. Otherwise it sets the activity's
 * achievementsClient field to null.
 */
package app.ui;

import c.c.b.b.n.d_2;
import c.c.b.b.n.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import us.teltera.bibletrivia.Main5minutesActivity;

public class Main5minutesSignInListener implements d_2<GoogleSignInAccount> {
    public final Main5minutesActivity activity;
    public Main5minutesSignInListener(Main5minutesActivity a){
        activity = a;
    }
    @Override
    public void a(h<GoogleSignInAccount> task) {
        if (task.l()) {
            Main5minutesActivity.createAchievementsClient(activity, task.i());
        }
        else {
            activity.achievementsClient = null;
        }
    }
}
