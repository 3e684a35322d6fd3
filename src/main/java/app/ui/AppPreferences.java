/*
 * Lazily creates one shared instance that hands out the app's private preferences file.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    public static AppPreferences instance;

    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public SharedPreferences getPreferences(Context context) {
        // Every caller gets the same named file in private mode, so a value saved through one
        // context can be read through any other.
        return context.getSharedPreferences("us.teltera.bibletrivia", Context.MODE_PRIVATE);
    }
}
