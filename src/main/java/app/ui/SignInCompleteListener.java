/*
 * Takes the result of a task that yields a GoogleSignInAccount for TrueFalseActivity. When
 * task.l() is true, task.i() is passed to initAchievements; otherwise achievementsClient is set to
 * null.
 */
package app.ui;

import c.c.b.b.n.d_2;
import c.c.b.b.n.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import us.teltera.bibletrivia.TrueFalseActivity;

public class SignInCompleteListener implements d_2<GoogleSignInAccount> {
  public final TrueFalseActivity activity;

  public SignInCompleteListener(TrueFalseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(h<GoogleSignInAccount> task) {
    if (task.l()) {
      TrueFalseActivity.initAchievements(activity, task.i());
    } else {
      activity.achievementsClient = null;
    }
  }
}
