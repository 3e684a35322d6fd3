/*
 * Reacts to the displayed extra-life ad on the true/false screen, reaching the activity through
 * loader. a() and b() share the same cleanup: they clear extraLifeAd, stop and hide the extra-life
 * dialog and popup background, unpause the static quizGame, and call loadExtraLifeHighAd. a() also
 * grants an extra life; b() shows a failure toast instead. c() only logs.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * doğru yanlış ekranında yüklenen reklamın olayları için callback sınıfı
 *
 * Reklam gösterildi, kapatıldı veya gösterilemedi olaylarını izliyor
 */
public class TrueFalseExtraLifeAllFloorAdCallback extends l {

    public final TrueFalseExtraLifeAllFloorAdLoader loader;

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void a() {
    	loader.activity.extraLifeAd = null;
    	// Animations are cleared before the views are set INVISIBLE, because views with a running
    	// animation keep drawing.
    	loader.activity.extraLifeDialogLayout.clearAnimation();
    	loader.activity.popupBackground.clearAnimation();
    	loader.activity.extraLifeDialogLayout.setVisibility(View.INVISIBLE);
		loader.activity.popupBackground.setVisibility(View.INVISIBLE);
		// addExtraLife receives the static TrueFalseActivity.quizGame, which must be non-null when
		// this callback fires.
		TrueFalseActivity.QuizGame.addExtraLife(TrueFalseActivity.quizGame);
		TrueFalseActivity.quizGame.paused = false;
        loader.activity.loadExtraLifeHighAd();
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {
    	loader.activity.extraLifeAd = null;
    	loader.activity.extraLifeDialogLayout.clearAnimation();
    	loader.activity.popupBackground.clearAnimation();
    	loader.activity.extraLifeDialogLayout.setVisibility(View.INVISIBLE);
		loader.activity.popupBackground.setVisibility(View.INVISIBLE);
		TrueFalseActivity.quizGame.paused = false;
        loader.activity.loadExtraLifeHighAd();
        Toast.makeText(loader.activity, loader.activity.getResources().getString(R.string.toast_ad_failed_to_load), Toast.LENGTH_LONG).show();
        Log.d("TAG", "The ad failed to show.");
    }

	public TrueFalseExtraLifeAllFloorAdCallback(TrueFalseExtraLifeAllFloorAdLoader loader) {
		this.loader = loader;
	}
}
