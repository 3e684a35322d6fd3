/*
 * Shows the statistics screen, built around one WebView. onCreate sets up that view and then does
 * one of three things. It shows a no-internet popup when offline, schedules ProfileFetchRunnable
 * after 60 ms when a saved username and the "logged" flag are both present, or shows a login
 * prompt as inline HTML. The profile and stats buttons, the popup close button and the dim
 * background each get an app.ui listener built with this activity.
 */
package us.teltera.bibletrivia;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.AppPreferences;
import app.ui.ProfileFetchRunnable;
import app.ui.ShakingExitClickListener;
import app.ui.StatFinishClickListener;
import app.ui.StatLoadProfileClickListener;
import app.ui.StatLoadStatsClickListener;
import app.ui.StatLongClickListener;
import app.util.AppUtils;

import c.c.b.b.j.a.pu2;

public class StatActivity extends Activity {

    public ImageView profileButton;
    public ImageView statButton;
    public Animation fadeOutAnimation;
    public Animation scaleUpAnimation;
    public Animation fadeInAnimation;
    public Context context;
    public LinearLayout noInternetLayout;
    public ImageView noInternetCloseButton;
    public LinearLayout popupBackground;
    /**
     * Static and reassigned on every onCreate; nothing in this class clears it.
     */
    public static WebView statWebView;
    public Handler handler = new Handler();
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stat);
        context = this;
        // Supplies the "saveusername" and "logged" values checked below.
        preferences = AppPreferences.getInstance().getPreferences(this);

        noInternetLayout = findViewById(R.id.bg_layout_nointernet_stats);
        noInternetCloseButton = findViewById(R.id.stats_no_internet_popup_close);
        profileButton = findViewById(R.id.buttonMyProfile);
        statButton = findViewById(R.id.buttonMyStat);
        popupBackground = findViewById(R.id.popup_bg);

        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_fade_out);
        scaleUpAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_scale_up);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        statWebView = findViewById(R.id.webViewStats);
        WebSettings settings = statWebView.getSettings();
        if (settings != null) {
            // Text size comes from the statistics_textsize dimension in pixels, truncated by the
            // cast; JavaScript is turned on only when settings exist.
            settings.setDefaultFontSize((int) getResources().getDimension(R.dimen.statistics_textsize));
            settings.setJavaScriptEnabled(true);
        }
        statWebView.setBackgroundColor(Color.TRANSPARENT);

        statWebView.setOnLongClickListener(new StatLongClickListener(this));

        // Offline, the popup and its background are shown and no content is loaded into
        // statWebView.
        if(!AppUtils.isNetworkAvailable(this)) {
            noInternetLayout.startAnimation(scaleUpAnimation);
            popupBackground.startAnimation(fadeInAnimation);
            noInternetLayout.setVisibility(View.VISIBLE);
            popupBackground.setVisibility(View.VISIBLE);
        } else {
            // Both conditions are needed: a non-empty saved username and a "logged" value of true.
            // A missing username reads as "", so it counts as logged out.
            if(!(preferences.getString("saveusername","").equals("")) && preferences.getBoolean("logged", false)) {
                handler.postDelayed(new ProfileFetchRunnable(this), 60);
            } else {
                // The charset is given in the MIME type, so the encoding argument is null.
                statWebView.loadData("<table width='100%' height='100%' style='text-align:center; color:#e4a73b; font-weight: bold; text-shadow: 1px 1px #000000;'><tr valign='center'><td><center>"+getResources().getString(R.string.stat_and_profile_login)+"</center></td></tr></table>", "text/html; charset=UTF-8", null);
            }
        }
        popupBackground.setOnClickListener(new ShakingExitClickListener(this));
        noInternetCloseButton.setOnClickListener(new StatFinishClickListener(this));
        profileButton.setOnClickListener(new StatLoadProfileClickListener(this));
        statButton.setOnClickListener(new StatLoadStatsClickListener(this));
    }
    /**
     * The popup is closed if it is visible, but finish() runs in both cases, so a single back
     * press always leaves the screen.
     */
    @Override
    public void onBackPressed() {
        pu2.playClick();
        if(noInternetLayout.getVisibility()== View.VISIBLE) {
            noInternetLayout.startAnimation(fadeOutAnimation);
            popupBackground.startAnimation(fadeOutAnimation);
            noInternetLayout.setVisibility(View.INVISIBLE);
            popupBackground.setVisibility(View.INVISIBLE);
        }
        finish();
    }
}
