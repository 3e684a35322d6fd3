/*
 * Handles a tap on the fourth rating star in SplashActivity. It paints four stars filled and the
 * fifth empty, then saves 4 in activity.prefs under "selected_stars".
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class RateStars4Listener implements View.OnClickListener {
  public final SplashActivity activity;
  public final ImageView star1;
  public final ImageView star2;
  public final ImageView star3;
  public final ImageView star4;
  public final ImageView emptyStar5;

    public RateStars4Listener(final SplashActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView emptyStar5) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.emptyStar5 = emptyStar5;
    }

    @Override
    public void onClick(final View v) {
        pu2.playClick();
        star1.setImageResource(R.drawable.rate_us_star);
        star2.setImageResource(R.drawable.rate_us_star);
        star3.setImageResource(R.drawable.rate_us_star);
        star4.setImageResource(R.drawable.rate_us_star);
        // Only star five is reset to empty, so tapping 4 after 5 drops the last filled star.
        emptyStar5.setImageResource(R.drawable.rate_us_empty_star);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read sees 4 right away.
        activity.prefs.edit().putInt("selected_stars", 4).apply();
    }
}
