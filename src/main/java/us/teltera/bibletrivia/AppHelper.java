/*
 * Provides one lazily created helper instance that opens the app's private SharedPreferences file,
 * whose name is Globals.APP_PACKAGE_NAME.
 */
package us.teltera.bibletrivia;

import android.content.Context;
import android.content.SharedPreferences;

public class AppHelper {

    public static AppHelper    _instance;

    private AppHelper() {
    }

    public static AppHelper getSingleton()    {
        if (_instance == null)
            _instance = new AppHelper();
        return _instance;
    }

    public SharedPreferences getAppSharedPreferences(Context c) {
        return c.getSharedPreferences(Globals.APP_PACKAGE_NAME, Context.MODE_PRIVATE);
    }
}
