/*
 * Shows the leaderboard screen in one static WebView, with buttons for all types, five minutes,
 * true/false, today's champions and guess the word, each wired to its own app.ui listener. Online,
 * ToplistLoadRunnable runs 300 ms after onCreate; offline, a no-internet popup is shown instead.
 * For a Hungarian default locale the guess-the-word button is removed from the layout.
 */
package us.teltera.bibletrivia;

import android.app.Activity;
import android.content.Context;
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

import app.ui.ToplistCloseListener;
import app.ui.ToplistDialogShakeClickListener;
import app.ui.ToplistFetch5MinListener;
import app.ui.ToplistFetchListener;
import app.ui.ToplistGuessTheWordClickListener;
import app.ui.ToplistLoadRunnable;
import app.ui.ToplistLongClickListener;
import app.ui.ToplistTodayClickListener;
import app.ui.ToplistTrueFalseClickListener;
import app.util.AppUtils;

import c.c.b.b.j.a.pu2;

import java.util.Locale;

public class ToplistActivity extends Activity {

    public ImageView allTypeButton;
    public ImageView fiveMinutesButton;
    public ImageView trueFalseButton;
    public ImageView todayChampionsButton;
    public ImageView guessTheWordButton;
    public Animation fadeOutAnimation;
    public Animation scaleUpAnimation;
    public Animation fadeInAnimation;
    public Context context;
    public LinearLayout noInternetLayout;
    public ImageView noInternetCloseButton;
    public LinearLayout popupBackground;
    /**
     * Static and set on every onCreate; the lifecycle methods below only forward to super, so
     * nothing here resets it.
     */
    public static WebView toplistWebView;
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toplist);
        context = this;

        noInternetLayout = findViewById(R.id.bg_layout_nointernet_toplist);
        noInternetCloseButton = findViewById(R.id.toplist_no_internet_popup_close);
        popupBackground = findViewById(R.id.popup_bg);

        allTypeButton=findViewById(R.id.alltype);
        fiveMinutesButton = findViewById(R.id.fiveminutes);
        trueFalseButton = findViewById(R.id.truefalse);
        todayChampionsButton = findViewById(R.id.today_champions);
        guessTheWordButton = findViewById(R.id.guesstheword);

        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_fade_out);
        scaleUpAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_scale_up);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        // GONE rather than INVISIBLE: the button takes no space and cannot be tapped, even though
        // its listener is still attached below.
        if(Locale.getDefault().getLanguage().equals("hu")) {
            guessTheWordButton.setVisibility(View.GONE);
        }

        toplistWebView = findViewById(R.id.webViewToplist);
        WebSettings settings = toplistWebView.getSettings();
        if (settings != null) {
            // Same setup as the statistics view: a pixel size from statistics_textsize truncated
            // by the cast, JavaScript only when settings exist, and a transparent background.
            settings.setDefaultFontSize((int) getResources().getDimension(R.dimen.statistics_textsize));
            settings.setJavaScriptEnabled(true);
        }
        toplistWebView.setBackgroundColor(Color.TRANSPARENT);

        toplistWebView.setOnLongClickListener(new ToplistLongClickListener(this));

        // Offline, the popup scales in over a fading background and nothing is loaded; online,
        // loading is left to ToplistLoadRunnable on this activity's handler.
        if(!AppUtils.isNetworkAvailable(this)) {
            noInternetLayout.startAnimation(scaleUpAnimation);
            popupBackground.startAnimation(fadeInAnimation);
            noInternetLayout.setVisibility(View.VISIBLE);
            popupBackground.setVisibility(View.VISIBLE);
        } else {
            handler.postDelayed(new ToplistLoadRunnable(this), 300);
        }
        popupBackground.setOnClickListener(new ToplistDialogShakeClickListener(this));
        noInternetCloseButton.setOnClickListener(new ToplistCloseListener(this));
        allTypeButton.setOnClickListener(new ToplistFetchListener(this));
        fiveMinutesButton.setOnClickListener(new ToplistFetch5MinListener(this));
        trueFalseButton.setOnClickListener(new ToplistTrueFalseClickListener(this));
        todayChampionsButton.setOnClickListener(new ToplistTodayClickListener(this));
        guessTheWordButton.setOnClickListener(new ToplistGuessTheWordClickListener(this));
    }

    /**
     * The popup is closed when it is visible, yet finish() follows in both cases, so back always
     * leaves the screen.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
