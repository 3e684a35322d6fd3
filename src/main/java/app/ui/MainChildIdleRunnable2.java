package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class MainChildIdleRunnable2 implements Runnable {
    public final MainActivity activity;

    public MainChildIdleRunnable2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.characterIcon.setImageResource(R.drawable.child_idle);
                AnimationDrawable childIdleAnim = (AnimationDrawable) activity.characterIcon.getDrawable();
                childIdleAnim.start();
            }
        });
    }
}
