/*
 * Builds and loads an ad-consent form from the consent library for the given activity, then shows
 * it once the library reports that it has loaded. The form is kept in a static field so the
 * anonymous listener can call show on it. For the same reason, load is called only after build has
 * assigned that field. The form offers both personalized and non-personalized ads.
 */
package com.data;

import android.app.Activity;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class Consent {

    private static ConsentForm form;

    public static void showConsentForm(final Activity ac) {
        URL privacyUrl = null;

        try {
            privacyUrl = new URL("http://triviaserver.example/android_game/policy/bibletrivia.html");
        } catch (MalformedURLException e) {
            // If the URL cannot be parsed, the stack trace is printed and the builder receives a
            // null privacy URL.
            e.printStackTrace();
        }

        form = new ConsentForm.Builder(ac, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        form.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        Log.d("consentlog", errorDescription);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()

                .build();

        // Loading is asynchronous: the form appears from onConsentFormLoaded, and a load failure
        // is only logged under the consentlog tag.
        form.load();
    }

}
