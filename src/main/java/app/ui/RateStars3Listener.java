/*
 * Handles a tap on the third rating star in SplashActivity. It paints the first three stars filled
 * and the last two empty, then saves 3 in activity.prefs under "selected_stars".
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class RateStars3Listener implements View.OnClickListener {
  public final SplashActivity activity;
  public final ImageView star1;
  public final ImageView star2;
  public final ImageView star3;
  public final ImageView emptyStar4;
  public final ImageView emptyStar5;

    public RateStars3Listener(final SplashActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView emptyStar4, ImageView emptyStar5) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.emptyStar4 = emptyStar4;
        this.emptyStar5 = emptyStar5;
    }

    @Override
    public void onClick(final View v) {
        pu2.playClick();
        star1.setImageResource(R.drawable.rate_us_star);
        star2.setImageResource(R.drawable.rate_us_star);
        star3.setImageResource(R.drawable.rate_us_star);
        // Stars four and five are reset to empty, so choosing 3 after 5 clears the two extra
        // filled stars.
        emptyStar4.setImageResource(R.drawable.rate_us_empty_star);
        emptyStar5.setImageResource(R.drawable.rate_us_empty_star);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read sees 3 right away.
        activity.prefs.edit().putInt("selected_stars", 3).apply();
    }
}
