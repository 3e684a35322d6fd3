package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the player's coins and word progress in shared preferences.
 */

public class GamePrefs {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;


    /**
     * The editor is created once and reused; each setter commits it, which is why the
     * uncommitted-edit lint warning is suppressed.
     */
    @SuppressLint("CommitPrefEdits")
    public GamePrefs(Context context){

        prefs = context.getSharedPreferences("us.teltera.bibletrivia", Context.MODE_PRIVATE);

        editor = prefs.edit();
    }

    public int getCoins(){
        // A player with nothing stored yet starts with 100 coins.
        return prefs.getInt("key_prefs_coins", 100);
    }

    public int getWordCompletedCount(){
        return prefs.getInt("key_prefs_word_completed_count", 1);
    }

    // The level the word screen shows is the stored word-completed count.
    public int getLevel(){
        return getWordCompletedCount();
    }

    public void setCoins(int coins){

        editor.putInt("key_prefs_coins", coins);
        editor.commit();
    }
}
