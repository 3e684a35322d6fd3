/*
 * Runs one HTTP request per instance on a background thread and applies the reply to the UI on the
 * main thread. doInBackground reads the request URL from uri[0] and picks an action string by
 * matching substrings of it. For register and login it also stores the username and password in
 * preferences. It then POSTs uri[1] for stats inserts or sends a GET for every other URL, and
 * returns the reply body as a String. onPostExecute switches on that action to fill static
 * WebViews of other activities, show toasts and update login and visibility preferences. The
 * action field is the only link between the two phases, so each instance serves exactly one
 * request.
 */
package app.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Html;
import android.view.View;

import c.c.b.b.j.a.pu2;

import app.ui.AppPreferences;
import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLConnection;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.SplashActivity;
import us.teltera.bibletrivia.StatActivity;
import us.teltera.bibletrivia.ToplistActivity;

/**
 * Keeps the request kind in a field so the main-thread callback knows how to treat the reply;
 * AsyncTask allows an instance to execute only once, which keeps that field consistent.
 */
public class RequestTask extends AsyncTask<String, Void, Object> {

    /**
     * Written in doInBackground and read in onPostExecute; it stays null when the URL matches none
     * of the known substrings.
     */
    public String action;
    @SuppressLint("StaticFieldLeak")
    public Context context;
    /**
     * Taken from AppPreferences in the constructor; it holds the saved username and password, the
     * login flag and the menu visibility flags.
     */
    public SharedPreferences prefs;

    public RequestTask(Context context) {
        this.context = context;
        prefs = AppPreferences.getInstance().getPreferences(this.context);
    }

    /**
     * Nothing is prepared before the request; any progress dialog is shown by the caller.
     */
    @Override
    public void onPreExecute() {
    }

    /**
     * Returns the reply body with line breaks removed, or a fixed failure value. The GET path
     * returns "" when the URL is malformed, the connection cannot be opened or reading fails. The
     * POST path returns "err..." when it fails.
     */
    @Override
    public Object doInBackground(String... uri) {
        // Only this first argument selects the action; uri[1] is read only for the stats POST.
        String url = uri[0];
        // Pick the action that onPostExecute handles from the request URL
        if (url.contains("get_top_list&language")) {
            // Checks run in order and the first substring that matches wins, so a new pattern must
            // not be a substring of a URL that an earlier branch is meant to catch.
            action = "get_toplist";
        } else if (url.contains("get_top_list_5min")) {
            action = "get_toplist_truefalse";
        } else if (url.contains("get_top_list_truefalse")) {
            action = "get_toplist_5min";
        } else if (url.contains("get_top_list_today")) {
            action = "get_toplist_today";
        } else if (url.contains("get_top_list_guesstheword")) {
            action = "get_toplist_guesstheword";
        } else if (url.contains("get_top_list_1st")) {
            action = "get_toplist_1st";
        } else if (url.contains("get_top_list_2nd")) {
            action = "get_toplist_2nd";
        } else if (url.contains("get_top_list_3rd")) {
            action = "get_toplist_3rd";
        } else if (url.contains("insert_regular_top_list")) {
            action = "insert_to_regular_toplist";
        } else if (url.contains("insert_truefalse_top_list")) {
            action = "insert_to_truefalse_toplist";
        } else if (url.contains("insert_guesstheword_top_list")) {
            action = "insert_to_guesstheword_toplist";
        } else if (url.contains("insert_5min_top_list")) {
            action = "insert_to_5min_toplist";
        } else if (url.contains("get_mystats")) {
            action = "get_mystats";
        } else if (url.contains("get_myprofile")) {
            action = "get_myprofile";
        } else if (url.contains("insert_mystats")) {
            action = "insert_mystats";
        } else if (url.contains("get_reg")) {
            action = "get_reg";
            // The username is URL-decoded before it is stored, so "a%20b" is saved as "a b". The
            // password is kept exactly as it appears in the URL.
            String strUsername = URLDecoder.decode(pu2.cutFromString(url, "user=", "&", 0));
            String strUserpass = pu2.cutFromString(url, "pass=", "&", 0);

            // commit() writes synchronously on this worker thread, so onPostExecute is sure to
            // read the new "saveusername" when it builds the welcome text.
            prefs.edit().putString("saveusername", strUsername).commit();
            prefs.edit().putString("saveuserpass", strUserpass).commit();
        } else if (url.contains("get_login")) {
            action = "get_login";
            String strUsername = URLDecoder.decode(pu2.cutFromString(url, "user=", "&", 0));
            String strUserpass = pu2.cutFromString(url, "pass=", "&", 0);
            prefs.edit().putString("saveusername", strUsername).commit();
            prefs.edit().putString("saveuserpass", strUserpass).commit();
        } else if (url.contains("get_pcode")) {
            action = "get_pcode";
            pu2.cutFromString(url, "code=", "&", 0);
        }

        // Starting value returned by the GET path whenever a step fails; onPostExecute treats an
        // empty reply as a failed register or login.
        String response = "";

        if (url.contains("insert_mystats")) {
            // The form body to POST; the caller must pass it as the second argument, or the index
            // access throws.
            String postData = uri[1];

            // Relaxes StrictMode checks for the current thread before any network calls are made.
            StrictMode.ThreadPolicy policy =
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            StringBuilder sb = new StringBuilder();
            // A failed POST leaves this value in place instead of "". The insert_mystats branch of
            // onPostExecute returns without reading it.
            response = "err...";
            try {
                URL url1 = new URL(url);
                URLConnection conn = url1.openConnection();
                conn.setDoOutput(true);
                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US; rv:1.8.1.4) Gecko/20070515 Firefox/2.0.0.4");
                // The length is taken from getBytes() in the platform default charset. The
                // OutputStreamWriter below encodes with that same charset, so the header matches
                // the bytes that are sent.
                conn.setRequestProperty("Content-Length", "" + Integer.toString(postData.getBytes().length));
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());

                wr.write(postData);

                wr.close();
                // The reply is read in the platform default charset, unlike the GET path, which
                // reads it as UTF-8.
                BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                // readLine drops line terminators, so a reply of "a\nb" becomes "ab".
                while ((line = rd.readLine()) != null) {
                    sb.append(line);
                }
                rd.close();
                response = sb.toString();
            } catch (Exception ignored) {
            }
        } else {
            StrictMode.ThreadPolicy policy =
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            StringBuilder sb = new StringBuilder();
            URL url2 = null;
            try {
                // Parsing through URI rejects URLs with characters that are not legal in a URI,
                // such as unencoded spaces, before any connection is opened.
                url2 = new URI(url).toURL();
            } catch (URISyntaxException | MalformedURLException e) {
                e.printStackTrace();
                return response;
            }

            // This is a static setting, so it turns off redirect following for every
            // HttpURLConnection created later in the process, not only for this one.
            HttpURLConnection.setFollowRedirects(false);

            HttpURLConnection con = null;
            try {
                con = (HttpURLConnection) url2.openConnection();

                con.setRequestMethod("GET");
            } catch (IOException e) {
                e.printStackTrace();
                return response;
            }

            try {
                // getInputStream throws for HTTP error statuses; the catch below then keeps
                // response as "".
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(con.getInputStream(), "utf-8"));
                String line;
                while ((line = in.readLine()) != null) {
                    sb.append(line);
                }
                in.close();
                response = sb.toString();
            } catch (Exception ignored) {
            }
        }
        // The result is always a non-null String, so the cast in onPostExecute never sees null.
        return response;
    }

    @Override
    public void onProgressUpdate(Void... values) {
    }

    /**
     * Runs on the main thread with the value returned by doInBackground. All UI access goes
     * through static fields of other activities, and each WebView is null-checked.
     * SplashActivity.helloUserView is not null-checked, so if it is null the catch block reports
     * an error.
     */
    @SuppressLint("NewApi")
    @Override
    public void onPostExecute(Object o) {
        String response = (String) o;
        try {
            // "-1" and any reply containing "Can not connecting" count as a server failure. An
            // empty reply passes this check and is handled by the branches that follow.
            if(!response.equals("-1") && !response.contains("Can not connecting")) {
                // A null action, from a URL that matched nothing, throws here and ends in the
                // error toast from the catch block.
                if(action.equals("get_mystats")) {
                    // The key is built from the stored username, so for user "player1" the HTML is
                    // saved under "player1_stats".
                    AppUtils.savePreference(context, prefs.getString("saveusername", "") + "_stats", response);
                    if (StatActivity.statWebView != null) {
                        StatActivity.statWebView.loadDataWithBaseURL(null, response, "text/html",
                                "utf-8", null);
                        StatActivity.statWebView.setLongClickable(false);
                        StatActivity.statWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } else if(action.equals("get_myprofile")) {
                    // Writes the same "_stats" key as the stats reply, so whichever of the two
                    // replies arrives last is the one kept.
                    AppUtils.savePreference(context, prefs.getString("saveusername", "") + "_stats", response);
                    if (StatActivity.statWebView != null) {
                        StatActivity.statWebView.loadDataWithBaseURL(null, response, "text/html",
                                "utf-8", null);
                        StatActivity.statWebView.setLongClickable(false);
                        StatActivity.statWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } else if(action.equals("insert_mystats")) {
                    // Branches that return skip dismissProgressDialog at the end.
                    return;
                } else if(action.equals("get_reg")) {
                    // "-10" leads to the username-in-use message and the register-or-login prompt.
                    // An empty reply leads to a generic error. Any other reply counts as success
                    // and sets "logged" to true.
                    if (response.equals("-10")) {
                        AppUtils.showToast(context, context.getResources().getString(R.string.username_in_use));
                        SplashActivity.helloUserView.setText(Html.fromHtml(context.getResources().getString(R.string.register_or_login)));
                    } else if (response.isEmpty()) {
                        // No answer came (doInBackground returns "" when the request fails)
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_occurred));
                    } else {
                        AppUtils.showToast(context, context.getResources().getString(R.string.registration_successful) + " " + prefs.getString("saveusername", "") + "!");
                        prefs.edit().putBoolean("logged", true).commit();
                        SplashActivity.helloUserView.setText(Html.fromHtml(context.getResources().getString(R.string.welcome) + " <font color='#f2bf52'>" + prefs.getString("saveusername", "") + "!</font>"));

                    }
                } else if(action.equals("get_login")) {
                    // For login, an empty reply is also treated as a failure and clears "logged".
                    // This differs from register, where an empty reply leaves the flag untouched.
                    if (response.equals("-10") || response.isEmpty()) {
                        AppUtils.showToast(context, context.getResources().getString(R.string.login_unsuccessful));
                        prefs.edit().putBoolean("logged", false).apply();
                        SplashActivity.helloUserView.setText(Html.fromHtml(context.getResources().getString(R.string.register_or_login)));
                    } else {
                        AppUtils.showToast(context, context.getResources().getString(R.string.login_successful) + " " + prefs.getString("saveusername", "") + "!");
                        prefs.edit().putBoolean("logged", true).apply();
                        SplashActivity.helloUserView.setText(Html.fromHtml(context.getResources().getString(R.string.welcome) + " <font color='#f2bf52'>" + prefs.getString("saveusername", "") + "!</font>"));
                    }
                } else if (action.equals("get_pcode")) {
                    // "-11" and "-12" select the wrong-code and already-used messages. Any other
                    // reply counts as success and hides the main menu and button through both the
                    // static flags and the "visible" and "btnvisible" preferences.
                    if (response.equals("-11")) {
                        AppUtils.showToast(context, context.getResources().getString(R.string.promo_code_wrong));
                    } else if (response.equals("-12")) {
                        AppUtils.showToast(context, context.getResources().getString(R.string.promo_code_used));
                    } else {
                        AppUtils.showToast(context, context.getResources().getString(R.string.promo_code_success));
                        SplashActivity.mainMenuVisible = false;
                        SplashActivity.buttonVisible = false;
                        prefs.edit().putBoolean("visible", false).apply();
                        prefs.edit().putBoolean("btnvisible", false).apply();
                    }
                } else if(action.equals("get_toplist")) {
                    // These five toplist branches fill the same ToplistActivity WebView and then
                    // fall through to dismiss the progress dialog. The three SelectGameActivity
                    // branches below return first and leave the dialog alone.
                    if (ToplistActivity.toplistWebView != null) {
                        ToplistActivity.toplistWebView.loadDataWithBaseURL(null, response, "text/html",
                                "utf-8", null);
                        ToplistActivity.toplistWebView.setLongClickable(false);
                        ToplistActivity.toplistWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } else if(action.equals("get_toplist_truefalse")) {
                    if (ToplistActivity.toplistWebView != null) {
                        ToplistActivity.toplistWebView.loadDataWithBaseURL(null, response, "text/html",
                                "utf-8", null);
                        ToplistActivity.toplistWebView.setLongClickable(false);
                        ToplistActivity.toplistWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } else if(action.equals("get_toplist_5min")) {
                    if (ToplistActivity.toplistWebView != null) {
                        ToplistActivity.toplistWebView.loadDataWithBaseURL(null, response, "text/html",
                                "utf-8", null);
                        ToplistActivity.toplistWebView.setLongClickable(false);
                        ToplistActivity.toplistWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } else if(action.equals("get_toplist_today")) {
                    if (ToplistActivity.toplistWebView != null) {
                        ToplistActivity.toplistWebView.loadDataWithBaseURL(null, response, "text/html",
                                "utf-8", null);
                        ToplistActivity.toplistWebView.setLongClickable(false);
                        ToplistActivity.toplistWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } else if(action.equals("get_toplist_guesstheword")) {
                    if (ToplistActivity.toplistWebView != null) {
                        ToplistActivity.toplistWebView.loadDataWithBaseURL(null, response, "text/html",
                                "utf-8", null);
                        ToplistActivity.toplistWebView.setLongClickable(false);
                        ToplistActivity.toplistWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } else if(action.equals("get_toplist_1st")) {
                    // Returns early when the target view is null; each of the three
                    // SelectGameActivity views is filled only by its own action.
                    if (SelectGameActivity.toplistWebView1 == null)
                        return;
                    SelectGameActivity.toplistWebView1.loadDataWithBaseURL(null, response, "text/html",
                            "utf-8", null);
                    SelectGameActivity.toplistWebView1.setLongClickable(false);
                    SelectGameActivity.toplistWebView1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    return;
                } else if(action.equals("get_toplist_2nd")) {
                    if (SelectGameActivity.toplistWebView2 == null)
                        return;
                    SelectGameActivity.toplistWebView2.loadDataWithBaseURL(null, response, "text/html",
                            "utf-8", null);
                    SelectGameActivity.toplistWebView2.setLongClickable(false);
                    SelectGameActivity.toplistWebView2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    return;
                } else if(action.equals("get_toplist_3rd")) {
                    if (SelectGameActivity.toplistWebView3 == null)
                        return;
                    SelectGameActivity.toplistWebView3.loadDataWithBaseURL(null, response, "text/html",
                            "utf-8", null);
                    SelectGameActivity.toplistWebView3.setLongClickable(false);
                    SelectGameActivity.toplistWebView3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    return;
                } else if(action.equals("insert_to_regular_toplist")) {
                    // Insert replies carry nothing to show, so these branches return without a
                    // toast and without dismissing the dialog.
                    return;
                } else if(action.equals("insert_to_truefalse_toplist")) {
                    return;
                } else if(action.equals("insert_to_guesstheword_toplist")) {
                    return;
                } else if(action.equals("insert_to_5min_toplist")) {
                    return;
                } else {
                    return;
                }

                // Reached only by the stats, profile, register, login, promo code and
                // ToplistActivity branches.
                AppUtils.dismissProgressDialog();

            } else {
                // This failure path shows a toast but does not dismiss the progress dialog.
                AppUtils.showToast(context, context.getResources().getString(R.string.error_occurred));
            }
        } catch(Exception e) {
            // Catches any exception from the branches above, such as a null action or a null
            // static view, so a bad reply or missing screen shows a toast instead of crashing the
            // main thread.
            e.printStackTrace();
            AppUtils.showToast(context, context.getResources().getString(R.string.error_occurred));
        }
  
    }
}
