/*
 * Opens the registration popup on SplashActivity and arms its submit button. A click animates in
 * the form and its background, caps username and password at 20 characters and masks the password.
 * It then installs a submit handler that checks the input and the connection. If both pass, it
 * sends a get_reg request through RequestTask. The typed values go into SplashActivity's static
 * typedUsername and typedPassword.
 */
package app.ui;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import c.c.b.b.j.a.pu2;

import app.request.RequestTask;
import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashRegisterClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    @Override
    public void onClick(View v) {
        pu2.playClick();
        activity.regFormLayout.startAnimation(activity.popupScaleUpAnim);
        activity.popupBackground.startAnimation(activity.fadeInAnim);
        activity.regFormLayout.setVisibility(View.VISIBLE);
        activity.popupBackground.setVisibility(View.VISIBLE);

        // One LengthFilter(20) array serves both fields, so neither takes more than 20 characters;
        // leading and trailing spaces use up part of that cap.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(20);
        activity.regUsernameField.setFilters(filterArray);
        activity.regPasswordField.setMaxLines(1);
        activity.regPasswordField.setFilters(filterArray);
        // The text class plus the password variation hides the typed characters.
        activity.regPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Each opening replaces the submit handler rather than adding one, so a single click sends
        // one request.
        activity.regSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pu2.playClick();
                // Saved in static fields that outlive this listener; the login handler overwrites
                // the same pair.
                SplashActivity.typedUsername = activity.regUsernameField.getText().toString();
                SplashActivity.typedPassword = activity.regPasswordField.getText().toString();

                // Each value must keep at least 6 characters after trimming. For example, "abc   "
                // trims to 3 and gets the minimum-length toast, while "abcdef" is accepted.
                if (SplashActivity.typedPassword.trim().length() > 5 && SplashActivity.typedUsername.trim().length() > 5) {
                    // Only when the device is connected to the internet
                    if (AppUtils.isNetworkAvailable(activity)) {
                        // The dialog is opened here and is not dismissed anywhere in this handler.
                        AppUtils.showProgressDialog("",
                                activity.getResources().getString(R.string.please_wait),
                                activity.appContext);

                        //Sending the form to the php file
                        try {
                            // The username is URL-encoded so characters such as spaces or '&' stay
                            // inside the user parameter. The pass parameter carries the value
                            // AppUtils.md5 returns, not the typed password.
                            new RequestTask(activity.appContext).execute(
                                    "https://trivia-server.example/android_game/services_en_v16.php?m=get_reg&user=[USER]&pass=[PASS]&ok"
                                            .replace("[USER]",
                                                    URLEncoder.encode(SplashActivity.typedUsername, "utf-8"))
                                            .replace("[PASS]",
                                                    AppUtils.md5(SplashActivity.typedPassword)));

                            // The form hides right after the request starts, without waiting for
                            // the server's answer.
                            activity.regFormLayout.startAnimation(activity.popupFadeOutAnim);
                            activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
                            activity.regFormLayout.setVisibility(View.INVISIBLE);
                            activity.popupBackground.setVisibility(View.INVISIBLE);
                        } catch (UnsupportedEncodingException e1) {
                            // UTF-8 is a charset every Java platform must provide, so this is not
                            // expected; the form would then stay open.
                            e1.printStackTrace();
                        }
                    } else {
                        // Without a connection the popup stays up, so the typed values can be sent
                        // again later.
                        AppUtils.showToast(activity,
                                activity.getResources().getString(R.string.no_internet));
                    }
                } else {
                    AppUtils.showToast(activity,
                            activity.getResources().getString(R.string.minimum_six_character_name_password));
                }
            }
        });
    }

    public SplashRegisterClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
