/*
 * Handles the two-star tap in the rate-us popup: it fills stars 1 and 2, empties stars 3 to 5, and
 * stores 2 as "selected_stars".
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashRateTwoClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // Each tap sets every star, so after a five-star choice this tap leaves stars 3, 4 and 5
        // empty again and only the first two filled.
        star1.setImageResource(R.drawable.rate_us_star);
        star2.setImageResource(R.drawable.rate_us_star);
        star3.setImageResource(R.drawable.rate_us_empty_star);
        star4.setImageResource(R.drawable.rate_us_empty_star);
        star5.setImageResource(R.drawable.rate_us_empty_star);
        // The stored count matches the number of filled stars set just above.
        activity.prefs.edit().putInt("selected_stars", 2).apply();
    }

    /**
     * The five views are kept in the order given, star1 being the leftmost one filled first.
     */
    public SplashRateTwoClickListener(SplashActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {

        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }
}
