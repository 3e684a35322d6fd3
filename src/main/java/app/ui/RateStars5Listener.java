/*
 * Handles a tap on the fifth rating star in SplashActivity. It paints all five stars filled and
 * saves 5 in activity.prefs under "selected_stars".
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class RateStars5Listener implements View.OnClickListener {
  public final SplashActivity activity;
  public final ImageView star1;
  public final ImageView star2;
  public final ImageView star3;
  public final ImageView star4;
  public final ImageView star5;

    public RateStars5Listener(final SplashActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public void onClick(final View v) {
        pu2.playClick();
        star1.setImageResource(R.drawable.rate_us_star);
        star2.setImageResource(R.drawable.rate_us_star);
        star3.setImageResource(R.drawable.rate_us_star);
        star4.setImageResource(R.drawable.rate_us_star);
        star5.setImageResource(R.drawable.rate_us_star);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read sees 5 right away.
        activity.prefs.edit().putInt("selected_stars", 5).apply();
    }
}
