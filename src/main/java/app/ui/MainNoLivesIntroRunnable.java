/*
 * Intro animation for the no-lives quiz screen. The header slides down while the four answer
 * containers slide in from alternating sides: the first and third from the left, the second and
 * fourth from the right. Each animation keeps its end state through setFillAfter. The info text
 * scales in 900 ms later through a post on its own view, after the answers.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.MainNoLivesActivity;

public class MainNoLivesIntroRunnable implements Runnable {
    public final MainNoLivesActivity activity;
    public MainNoLivesIntroRunnable(MainNoLivesActivity a){
        activity = a;
    }
    @Override
    public void run() {
        activity.buttonHeaderLayout.startAnimation(activity.topToBottomAnim);
        activity.topToBottomAnim.setFillAfter(true);
        activity.answer1Container.startAnimation(activity.bgLeftInAnim);
        activity.bgLeftInAnim.setFillAfter(true);
        activity.answer2Container.startAnimation(activity.bgRightInAnim);
        activity.bgRightInAnim.setFillAfter(true);
        // bgLeftInAnim is the same Animation instance given to answer1Container, and bgRightInAnim
        // is likewise shared below.
        activity.answer3Container.startAnimation(activity.bgLeftInAnim);
        activity.bgLeftInAnim.setFillAfter(true);
        activity.answer4Container.startAnimation(activity.bgRightInAnim);
        activity.bgRightInAnim.setFillAfter(true);
        activity.answer1Container.setVisibility(View.VISIBLE);
        activity.answer2Container.setVisibility(View.VISIBLE);
        activity.answer3Container.setVisibility(View.VISIBLE);
        activity.answer4Container.setVisibility(View.VISIBLE);
        activity.infosText.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.infosText.startAnimation(activity.scaleInAnim);
                activity.scaleInAnim.setFillAfter(true);
            }
        }, 900);
    }
}
