/*
 * Wipes the saved consent state and then reruns the consent check on the splash screen. It plays
 * the click sound, resets fields on the activity's consent information object, and removes the
 * three stored preference keys. It then clears zzf while holding the zzd lock. Only after all of
 * that does it call checkForConsent, so the check runs against the cleared state.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import com.google.android.gms.internal.consent_sdk.zzap;
import com.google.android.gms.internal.consent_sdk.zzj;

import us.teltera.bibletrivia.SplashActivity;

public class ConsentResetClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public ConsentResetClickListener(SplashActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View view) {
        pu2.playClick();
        // Clear the stored consent information before asking again
        zzj consentInformation = (zzj) activity.consentInformation;
        consentInformation.zzc.zzc.set(null);
        zzap consentStore = consentInformation.zza;
        pu2.n1(consentStore.zzb, consentStore.zzd);
        consentStore.zzd.clear();
        // apply() writes in the background. The in-memory zzd collection was already cleared on
        // the line above, so both copies end up empty.
        consentStore.zzc.edit().remove("stored_info").remove("consent_status").remove("consent_type").apply();
        synchronized (consentInformation.zzd) {
            consentInformation.zzf = false;
        }
        activity.checkForConsent();
    }
}
