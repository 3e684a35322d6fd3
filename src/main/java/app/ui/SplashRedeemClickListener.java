/*
 * Submits a promotion code from the splash screen. Each click calls pu2.playClick() and reads
 * promotionCodeField. With a network, it shows a wait dialog and starts a RequestTask carrying the
 * code URL-encoded as UTF-8. Without a network, it only shows a no-internet toast.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import app.request.RequestTask;
import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashRedeemClickListener implements View.OnClickListener {

	public final SplashActivity activity;

	public SplashRedeemClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		pu2.playClick();
		String promoString = activity.promotionCodeField.getText().toString();
		
		if (AppUtils.isNetworkAvailable(activity)) {
			AppUtils.showProgressDialog("", activity.getResources().getString(R.string.please_wait), activity.appContext);
			
			try {
				// Encoding keeps characters such as spaces or & from breaking the query string;
				// for example "AB C" becomes "AB+C".
				new RequestTask(activity.appContext).execute("https://games.example/android_game/services_en_v16.php?m=get_pcode&code=[CODE]&ok".replace("[CODE]", URLEncoder.encode(promoString, "utf-8")));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
		} else {
			AppUtils.showToast(activity, activity.getResources().getString(R.string.no_internet));
		}
	}
}
