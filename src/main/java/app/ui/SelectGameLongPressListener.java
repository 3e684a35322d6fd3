/*
 * Consumes long presses without acting; returning true tells the view the event was handled,
 * blocking any default long-press response.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameLongPressListener implements View.OnLongClickListener {

	public final SelectGameActivity activity;

	public SelectGameLongPressListener(SelectGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}  		
}
