/*
 * Stores the coin balance and progress counters in a private SharedPreferences file. A getter that
 * finds no saved value returns its default instead. Each setter writes with commit, so the value
 * is on disk when the setter returns.
 */
package us.teltera.bibletrivia.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

	private SharedPreferences _sharedPrefs;
	/**
	 * One editor is created once and reused by every setter.
	 */
	private SharedPreferences.Editor _prefsEditor;

	private static final String APP_SHARED_PREFS = "us.teltera.bibletrivia";

	private static final String KEY_PREFS_COINS = "key_prefs_coins";

	private static final String KEY_PREFS_CORRECT_ANSWER_COUNT = "key_prefs_correct_answer_count";

	private static final String KEY_PREFS_WORD_COMPLETED_COUNT = "key_prefs_word_completed_count";
	
	public AppPreferences(Context context) {
		this._sharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS,
				Context.MODE_PRIVATE);
		this._prefsEditor = _sharedPrefs.edit();
	}

	public int getCoins() {
		// A player with no saved balance starts with 100 coins.
		return this._sharedPrefs.getInt(KEY_PREFS_COINS, 100);
	}

	public void saveCoins(int coins) {
		_prefsEditor.putInt(KEY_PREFS_COINS, coins);
		// commit writes to disk before returning, unlike apply.
		_prefsEditor.commit();
	}

	public void setCorrectAnswerCount(int count) {
		_prefsEditor.putInt(KEY_PREFS_CORRECT_ANSWER_COUNT, count);
		_prefsEditor.commit();
	}

	public int getWordCompleted() {
		// When no value has been saved, the count is 1.
		return this._sharedPrefs.getInt(KEY_PREFS_WORD_COMPLETED_COUNT, 1);
	}

	public void setWordCompleted(int count) {
		_prefsEditor.putInt(KEY_PREFS_WORD_COMPLETED_COUNT, count);
		_prefsEditor.commit();
	}
}
