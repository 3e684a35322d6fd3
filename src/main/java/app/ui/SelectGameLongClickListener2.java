/*
 * Swallows long clicks: onLongClick does nothing and returns true, marking the event handled so no
 * further long-press handling runs.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameLongClickListener2 implements View.OnLongClickListener {

	public final SelectGameActivity activity;

	public SelectGameLongClickListener2(SelectGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}   		
}
