// Stand-in for the Facebook SDK's FacebookSdk (obfuscated name): start-up records the context.
package c.b;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class o {

    private static Context context;

    /** Starts the SDK. */
    public static void p(Context applicationContext) {
        context = applicationContext;
    }

    public static Context a() {
        return context;
    }

    /** The Facebook application id from the manifest, or null. */
    public static String b() {
        Bundle meta = metaData();
        return meta == null ? null : meta.getString("com.facebook.sdk.ApplicationId");
    }

    /** Whether app events are logged on their own (manifest, default true). */
    public static boolean d() {
        Bundle meta = metaData();
        return meta == null || meta.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
    }

    private static Bundle metaData() {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
