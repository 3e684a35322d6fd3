/*
 * Static helpers shared across the app's screens: a timestamp string, a bounded random number,
 * network status, MD5 hex digests, a read and a write of shared preferences, a toast, and one
 * progress dialog held in a static field. showProgressDialog and dismissProgressDialog share that
 * field; showing does nothing while a dialog is held, and dismissing clears the field so the next
 * show can create a new one.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class AppUtils {
  public static ProgressDialog progressDialog = null;

  static {
    new Random();
  }
  
  @SuppressLint("SimpleDateFormat")
  public static String currentTimestamp() {
    Calendar c = Calendar.getInstance();
    // Formats the time in the default time zone as year.month.day hours:minutes:seconds, using a
    // 24-hour clock.
    SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
    return df.format(c.getTime());
  }

  public static int randomInt(int max, int min) {

    Random rand = new Random();
    // Returns a value from min up to max minus one; for example, randomInt(5, 2) gives 2, 3 or 4.
    // max must be greater than min, because nextInt throws on a zero or negative bound.
    return rand.nextInt((max - min)) + min;
  }

  public static void dismissProgressDialog() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }
  
  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(
        Context.CONNECTIVITY_SERVICE);

    // No active network gives false; a network that is still connecting already counts as
    // available.
    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
    if (networkInfo == null) {
      return false;
    } else if (networkInfo.isConnectedOrConnecting()) {
      return true;
    }

    return false;
  }

  public static Boolean getPreferenceBoolean(Context context, String preferenceName) {
    if (context != null) {
      SharedPreferences sp = context.getSharedPreferences("us.teltera.bibletrivia",
          Context.MODE_PRIVATE);
      return sp.getBoolean(preferenceName, false);
    }
    return false;
  }
  
  public final static String md5(final String s) {
    final String MD5 = "MD5";
    try {
      // Create MD5 Hash
      MessageDigest digest = java.security.MessageDigest.getInstance(MD5);
      digest.update(s.getBytes());
      byte messageDigest[] = digest.digest();

      // Create Hex String
      StringBuilder hexString = new StringBuilder();
      for (byte aMessageDigest : messageDigest) {
        // Masking with 0xFF turns a negative byte into the range 0 to 255, and padding keeps two
        // digits. For example, byte -1 gives "ff" and byte 10 gives "0a", so the digest is 32 hex
        // characters long.
        String h = Integer.toHexString(0xFF & aMessageDigest);
        while (h.length() < 2)
          h = "0" + h;
        hexString.append(h);
      }
      return hexString.toString();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return "";
  }

  public static void savePreference(Context context, String preferenceName, String preference) {
    if (context != null) {
      SharedPreferences sp = context.getSharedPreferences("us.teltera.bibletrivia",
          Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sp.edit();
      editor.putString(preferenceName, preference);
      // commit writes synchronously; a null context skips the write.
      editor.commit();
    }
  }

  public static void showProgressDialog(final String title, String message,
      final Context ctx) {
    // The context must be an Activity, or this cast fails.
    final Activity activity = (Activity) ctx;
    if (progressDialog == null && !activity.isFinishing()) {
      progressDialog = ProgressDialog.show(ctx, title, message,
          true, true);
      progressDialog.show();
    }

  }

  public static void showToast(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }

}
