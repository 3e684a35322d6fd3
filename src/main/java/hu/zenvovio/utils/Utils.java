/*
 * Static helpers for the UI and the device: screen size class and dimensions, random numbers, MD5
 * hex digests, one loader dialog and one alert at a time, the soft keyboard, toasts, the network
 * state, values stored in private SharedPreferences, and a persistent random device ID. The
 * dialogs are kept in static fields, so showing and hiding them work across calls and across
 * screens.
 */
package hu.zenvovio.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

public class Utils {

    public static AlertDialog.Builder builder;
    private static AlertDialog alertDialog;


    /**
     * True for the large and extra-large screen size classes; normal and small screens count as
     * phones.
     */
    public static boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public static Point getScreenDimensions(Context context) {
        int width = 0;
        int height = 0;
        // The cast means context must be an Activity. From API 13 on it uses getSize, and before
        // that it uses the older getWidth and getHeight.
        WindowManager wm = ((Activity) context).getWindowManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            width = size.x;
            height = size.y;
        }
        else {
            Display d = wm.getDefaultDisplay();
            width = d.getWidth();
            height = d.getHeight();
        }
        return new Point(width, height);
    }

    /**
     * Shared generator used only by randomString; the getRandomInt methods make a new Random on
     * each call.
     */
    private static Random rnd = new Random();
    /**
     * The result lies in 0 to pMax-1; Random.nextInt throws IllegalArgumentException when pMax is
     * 0 or less.
     */
    static public int getRandomInt(int pMax) {
        Random rand = new Random();
        return rand.nextInt(pMax);
    }
    /**
     * The result lies in pMin to pMax-1, so (3, 7) gives 3, 4, 5 or 6; pMax must be greater than
     * pMin, or nextInt throws.
     */
    static public int getRandomInt(int pMin,int pMax) {
        Random rand = new Random();
        return rand.nextInt(pMax-pMin)+pMin;
    }

    static public final String md5(final String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            // Masking with 0xFF turns a signed byte into 0 to 255, so -1 gives "ff", and the zero
            // padding makes 10 come out as "0a" instead of "a"; each byte therefore adds exactly
            // two hex digits.
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static ProgressDialog dialog;

    /**
     * Only one loader is tracked: while Utils.dialog is set, further calls do nothing, and nothing
     * is shown for a finishing Activity. The dialog is indeterminate and can be cancelled, but
     * cancelling does not clear the field; only hideLoaderDialog does.
     */
    public static void showLoaderDialog(String title, String task, Context context) {
        if (Utils.dialog == null && !((Activity) context).isFinishing()) {

            Utils.dialog = ProgressDialog.show(context, title, task, true, true);
            Utils.dialog.show();
        }

    }


    /**
     * Clearing the field lets the next showLoaderDialog create a new dialog.
     */
    public static void hideLoaderDialog() {
        if (Utils.dialog != null) {
            Utils.dialog.dismiss();
            Utils.dialog = null;
        }
    }

    /**
     * Any exception from dismiss is ignored, and the field keeps its reference, so a second call
     * dismisses the same dialog again.
     */
    public static void alertHide() {
        try {
            if (Utils.alertDialog != null) {
                Utils.alertDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides the previous alert first, so at most one alert is tracked; an exception during
     * building or showing is ignored and no alert appears.
     */
    public static void alert(String title, String message, Context context) {
        try {
            alertHide();

            Utils.builder = new AlertDialog.Builder(context);
            Utils.builder.setTitle(title);
            Utils.builder.setMessage(message);
            Utils.builder.setPositiveButton("ok", null);
            Utils.alertDialog = Utils.builder.show();
        } catch (Exception e) {
        }
    }
    public static String getDateTime()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }

    private static final String PREFS_NAME = "us.teltera.bibletrivia";
    public static String loadStringValue(Context c, String key) {
        // A missing key yields "". Unlike the other preference helpers, this one needs a non-null c.
        SharedPreferences settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    public static void saveStringValue(Context c, String key, String value) {
        if (c == null)
            return;

        SharedPreferences settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns false both for a null context and for a key that was never saved.
     */
    public static Boolean loadBooleanValue(Context c, String key) {

        if (c == null)
            return false;

        SharedPreferences settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }

    public static void saveBooleanValue(Context c, String key, Boolean value) {

        if (c == null)
            return;

        SharedPreferences settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void hideInput(Context context, EditText input) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * input is not used: the keyboard is toggled for the current window, so if it is already
     * showing, this call hides it.
     */
    public static void showInput(Context context, EditText input) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    static public void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * A connection that is still being set up already counts as on, and no active network gives
     * false.
     */
    static public boolean isInternetOn(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context .getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting())                return true;
        return false;
    }

    private static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for( int i = 0; i < len; i++ )
            sb.append( AB.charAt( rnd.nextInt(AB.length()) ) );
        return sb.toString();
    }
    /**
     * On the first call it stores 32 characters drawn from 0-9 and A-Z under "uniqid"; later calls
     * return the stored value, so the ID stays the same until the app's preferences are cleared.
     */
    public static String getDeviceID(Context context) {
        if (loadStringValue(context, "uniqid").equals("")) saveStringValue(context,"uniqid",randomString(32));
        return loadStringValue(context, "uniqid");
    }
}
