/*
 * Shows five help texts in a swipeable pager with a row of page indicator images, and leaves for
 * the splash screen on back. onCreate builds one list of help strings from resources and gives it
 * both to TextPagerAdapter, which supplies the pages, and, together with this activity, to
 * HelpPageChangeListener; the start image gets a HelpBackClick holding this activity.
 */
package us.teltera.bibletrivia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import app.ui.HelpBackClick;
import app.ui.HelpPageChangeListener;
import app.ui.TextPagerAdapter;

import java.util.ArrayList;

public class HelpActivity extends Activity {

    public JazzyViewPager viewPager;
    public ImageView startButton;
    public LinearLayout pageStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        pageStatus = (LinearLayout) findViewById(R.id.page_status);

        startButton = (ImageView) findViewById(R.id.startfromhelp);
        viewPager = (JazzyViewPager) findViewById(R.id.viewpager);

        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Standard);
        // With five help pages, a limit of five keeps every page built while swiping, so none is
        // rebuilt when revisited.
        viewPager.setOffscreenPageLimit(5);


        ArrayList<String> helpList = new ArrayList<>();

        helpList.add(getResources().getString(R.string.help_first));
        helpList.add(getResources().getString(R.string.help_second));
        helpList.add(getResources().getString(R.string.help_third));
        helpList.add(getResources().getString(R.string.help_fourth));
        helpList.add(getResources().getString(R.string.help_fifth));


        TextPagerAdapter tpAdapter = new TextPagerAdapter(this, helpList);

        viewPager.setAdapter(tpAdapter);
        viewPager.setCurrentItem(0);

        // one page indicator per help page, the first one filled
        for(int i = 0; i < helpList.size(); i++){

            ImageView page = new ImageView(this);
            // Zero size with weight 1 makes each indicator take an equal share of pageStatus, so
            // five pages get a fifth each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            page.setLayoutParams(params);
            page.setImageResource(R.drawable.empty);

            if(i == 0){
                page.setImageResource(R.drawable.filled);
            }

            pageStatus.addView(page);
        }

        startButton.setOnClickListener(new HelpBackClick(this));
        viewPager.setOnPageChangeListener(new HelpPageChangeListener(this, helpList));
    }

    @Override
    public void onBackPressed(){

        // Starts the splash screen and finishes this activity, so back does not return here.
        Intent intentSplash = new Intent(HelpActivity.this, SplashActivity.class);
        startActivity(intentSplash);
        HelpActivity.this.finish();
    }
}
