/*
 * Finishes a sign-in task for SelectGameActivity. When task.l() is true, the account from task.i()
 * goes to initAchievementsClient. Otherwise achievementsClient is set to null.
 */
package app.ui;

import c.c.b.b.n.d_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameSignInListener implements d_2<GoogleSignInAccount> {

    public final SelectGameActivity activity;

    @Override
    public void a(c.c.b.b.n.h<GoogleSignInAccount> task) {
        if (task.l()) {
            GoogleSignInAccount signedInAccount = task.i();

            SelectGameActivity.initAchievementsClient(activity, signedInAccount);
        } else {
            activity.achievementsClient = null;
        }
    }

    public SelectGameSignInListener(SelectGameActivity activity) {
        this.activity = activity;
    }
}
