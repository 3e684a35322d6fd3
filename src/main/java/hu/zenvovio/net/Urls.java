/*
 * Holds the game server's request URL templates and runs each request on a background task that
 * routes the reply to the screen waiting for it. AsyncGET classifies the URL by substring and
 * saves login details or a promotion code before the request. It then sends a POST for stat
 * inserts and a UTF-8 GET for everything else. Back on the main thread it updates static WebViews,
 * the greeting text, preferences and flags held in Globals and SplashActivity. The mode field
 * carries the classification from the background step to the result step.
 */
package hu.zenvovio.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import hu.zenvovio.utils.Utils;

import us.teltera.bibletrivia.AppHelper;
import us.teltera.bibletrivia.Globals;
import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.SplashActivity;
import us.teltera.bibletrivia.StatActivity;
import us.teltera.bibletrivia.ToplistActivity;

public class Urls {
    public static final String SERVICE = "https://triviaserver.example/android_game/services_en_v16.php";
	/**
	 * Words in square brackets are literal text in this class, which never replaces them; the task
	 * below dispatches only on the m= method name.
	 */
	public static final String GET_REG 				= SERVICE + "?m=get_reg&user=[USER]&pass=[PASS]&ok";
	public static final String GET_LOGIN 				= SERVICE + "?m=get_login&user=[USER]&pass=[PASS]&ok";
	public static final String GET_PCODE				= SERVICE + "?m=get_pcode&code=[CODE]&ok";
	public static final String GET_TOPLIST				= SERVICE + "?m=get_top_list&language=[LANG]&ok";
	public static final String GET_TOPLIST_TODAY		= SERVICE + "?m=get_top_list_today&language=[LANG]&ok";	
	public static final String GET_TOPLIST_1ST			= SERVICE + "?m=get_top_list_1st&language=[LANG]&ok";	
	public static final String GET_TOPLIST_2ND			= SERVICE + "?m=get_top_list_2nd&language=[LANG]&ok";
	public static final String GET_TOPLIST_3RD			= SERVICE + "?m=get_top_list_3rd&language=[LANG]&ok";
	public static final String GET_TOPLIST_5MIN			= SERVICE + "?m=get_top_list_5min&language=[LANG]&ok";
	public static final String GET_TOPLIST_TRUEFALSE	= SERVICE + "?m=get_top_list_truefalse&language=[LANG]&ok";
	public static final String GET_TOPLIST_GUESSTHEWORD = SERVICE + "?m=get_top_list_guesstheword&ok";
	public static final String INSERT_TO_MYSTATS 			= SERVICE + "?m=insert_mystats";
	public static final String INSERT_TO_REGULAR_TOPLIST 	= SERVICE + "?m=insert_regular_top_list&nick=[NICK]&pass=[PASS]&score=[SCORE]&time=[TIME]";
	public static final String INSERT_TO_TRUEFALSE_TOPLIST 	= SERVICE + "?m=insert_truefalse_top_list&nick=[NICK]&pass=[PASS]&score=[SCORE]&time=[TIME]";
	public static final String INSERT_TO_5_MIN_TOPLIST 		= SERVICE + "?m=insert_5min_top_list&nick=[NICK]&pass=[PASS]&score=[SCORE]";
	public static final String GET_MYSTATS 					= SERVICE + "?m=get_mystats&user=[USER]&pass=[PASS]&language=[LANG]&ok";
	public static final String GET_MYPROFILE 					= SERVICE + "?m=get_myprofile&nick=[NICK]&pass=[PASS]&language=[LANG]&ok";
	public static final String INSERT_TO_GUESSTHEWORD_TOPLIST 	= SERVICE + "?m=insert_guesstheword_top_list&nick=[NICK]&pass=[PASS]&level=[LEVEL]&coins=[COINS]";
    /**
     * Builds the store listing link from the running app's package name rather than from a
     * constant.
     */
    public static String getGooglePlayUrl(Context context) {
		return "http://play.google.com/store/apps/details?id=" + context.getPackageName();
	}

	/**
	 * Each instance runs one request. Execute it with the URL, plus the POST body as a second
	 * argument for insert_mystats.
	 */
	public static class AsyncGET extends AsyncTask<String, Void, String> {

	    /**
	     * Used on the main thread for toasts, string resources and caching stats.
	     */
	    private Context mContext;
	    /**
	     * Set in doInBackground and read in onPostExecute. It stays null if the URL matches no
	     * branch, which sends onPostExecute into its catch block.
	     */
	    private String mode;
	    private SharedPreferences prefs;

	    public AsyncGET(Context mContext) {
	        this.mContext = mContext;
	        prefs = AppHelper.getSingleton().getAppSharedPreferences(mContext);
	    }

	    @Override
	    protected void onPreExecute() {

	    }

	    @Override
	    protected String doInBackground(String... arg0) {
	        String url = arg0[0];
	        // This test matches only the plain toplist URL: the today, 1st, 5min and other
	        // variants put their suffix before the ampersand, so they do not contain this text.
	        // Each later test is reached only when every earlier one failed.
	        if (url.contains("get_top_list&language")) {
	            mode = "get_toplist";
	        } else if (url.contains("get_top_list_5min")) {
	            mode = "get_toplist_5min";
	        } else if (url.contains("get_top_list_truefalse")) {
	            mode = "get_toplist_truefalse";
	        } else if (url.contains("get_top_list_today")) {
	        	mode = "get_toplist_today";
	        } else if (url.contains("get_top_list_guesstheword")) {
	        	mode = "get_toplist_guesstheword";
	        } else if (url.contains("get_top_list_1st")) {
	            mode = "get_toplist_1st";
	        } else if (url.contains("get_top_list_2nd")) {
	            mode = "get_toplist_2nd";
	        } else if (url.contains("get_top_list_3rd")) {
	            mode = "get_toplist_3rd";
	        } else if (url.contains("insert_regular_top_list")) {
	            mode = "insert_to_regular_toplist";
	        } else if (url.contains("insert_truefalse_top_list")) {
	            mode = "insert_to_truefalse_toplist";
	        } else if (url.contains("insert_guesstheword_top_list")) {
	        	mode = "insert_to_guesstheword_toplist";
	        } else if (url.contains("insert_5min_top_list")) {
	        	mode = "insert_to_5min_toplist";
	        } else if (url.contains("get_mystats")) {
	        	mode = "get_mystats";
	        } else if (url.contains("get_myprofile")) {
	        	mode = "get_myprofile";
	        } else if (url.contains("insert_mystats")) {
	        	mode = "insert_mystats";
	        } else if (url.contains("get_reg")) {
	        	mode = "get_reg";
	        	// The user name is URL-decoded but the password is stored as it appears in the
	        	// URL; user=anna%20b saves anna b. Both values are committed before the request so
	        	// later steps can read the name back from preferences.
	        	String username = java.net.URLDecoder.decode(hu.zenvovio.utils.StringCutter.cutFromString(url, "user=", "&", 0));
	        	String userpass = hu.zenvovio.utils.StringCutter.cutFromString(url, "pass=", "&", 0);
	        	prefs.edit().putString("saveusername", username).commit();
	        	prefs.edit().putString("saveuserpass", userpass).commit();
	        } else if (url.contains("get_login")) {
	        	mode = "get_login";
	        	String username = java.net.URLDecoder.decode(hu.zenvovio.utils.StringCutter.cutFromString(url, "user=", "&", 0));
	        	String userpass = hu.zenvovio.utils.StringCutter.cutFromString(url, "pass=", "&", 0);
	        	prefs.edit().putString("saveusername", username).commit();
	        	prefs.edit().putString("saveuserpass", userpass).commit();
	        } else if (url.contains("get_pcode")) {
	        	mode = "get_pcode";
	        	String code = hu.zenvovio.utils.StringCutter.cutFromString(url, "code=", "&", 0);        	
	        	// The code taken from the URL is stored now; a successful reply replaces it with
	        	// the server's answer.
	        	Globals.promotion_code = code;
	        }
	        // insert_mystats takes arg0[1] as the form body; every other mode is sent as a GET.
	        if (url.contains("insert_mystats")) {
            	 return HttpConnect.post(url, arg0[1], null, null, null);
	        } else {
	        	 return HttpConnect.get(url, "utf-8");
	        }
	}

	    @Override
	    protected void onProgressUpdate(Void... values) {
	    }

	    @Override
	    protected void onPostExecute(String result) {
	        try {
	        	// Failed GETs return an empty string and failed POSTs return err..., and neither
	        	// matches this test, so later branches must handle the empty case themselves.
	        	if (result.equals("-1") || result.contains("Can not connecting")) {
	        		Utils.toast(mContext,
	        				mContext.getResources().getString(R.string.error_occurred));
	        	} else {
	            if (mode.equals("get_mystats")) {
	            	// Stats are cached under the saved user name plus _stats, for example
	            	// anna_stats, whether or not the stats screen is open.
	            	Utils.saveStringValue(mContext, prefs.getString("saveusername", "") + "_stats", result);
	            	// The WebView is a static field that is null when the stats screen is not
	            	// showing; in that case the reply is only cached.
	            	if (StatActivity.webViewStats != null) {
		            	StatActivity.webViewStats.loadDataWithBaseURL(null, result, "text/html",
		                  "utf-8", null);
		            	StatActivity.webViewStats.setLongClickable(false);
		            	if (android.os.Build.VERSION.SDK_INT >= 11) {
	                        // Software rendering is set only from API level 11, where setLayerType
	                        // exists.
	                        StatActivity.webViewStats.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	                    }
	                }
	            	Utils.hideLoaderDialog();
	            } else if (mode.equals("get_myprofile")) {
	            	// Handled the same way as get_mystats and written to the same cache key.
	            	Utils.saveStringValue(mContext, prefs.getString("saveusername", "") + "_stats", result);
	            	if ( StatActivity.webViewStats != null) {
		            	StatActivity.webViewStats.loadDataWithBaseURL(null, result, "text/html",
		                  "utf-8", null);
		            	StatActivity.webViewStats.setLongClickable(false);
		            	if (android.os.Build.VERSION.SDK_INT >= 11) {
	                        StatActivity.webViewStats.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	                    }
	                }
	            	Utils.hideLoaderDialog();
	            }else if (mode.equals("insert_mystats")) {
	        	   // nothing to show for inserts
	            } else if (mode.equals("get_reg")) {
	            	// A reply of -10 resets the greeting to the register-or-login prompt; any
	            	// other non-empty reply counts as a successful registration.
	            	if (result.equals("-10")) {
		            	Utils.toast(mContext, 
		            			mContext.getResources().getString(R.string.username_in_use));
		            	SplashActivity.tvHelloUser.setText(Html.fromHtml(mContext.getResources().getString(R.string.register_or_login)));
		            } else if (result.isEmpty()) {
		            	// No answer came (HttpConnect.get returns "" when the request fails)
		            	Utils.toast(mContext,
		            			mContext.getResources().getString(R.string.error_occurred));
		            } else {
		            	Utils.toast(mContext,
		            			mContext.getResources().getString(R.string.registration_successful) + " " + prefs.getString("saveusername", "") + "!");
		            	prefs.edit().putBoolean("logged", true).commit();
		            	// The name is HTML-escaped before it goes into the markup passed to
		            	// Html.fromHtml, so a name containing < shows as text.
		            	SplashActivity.tvHelloUser.setText(Html.fromHtml(mContext.getResources().getString(R.string.welcome) +
                                " <font color='#f2bf52'>" + TextUtils.htmlEncode(prefs.getString("saveusername", "")) + "!</font>"));
		            }
	            	Utils.hideLoaderDialog();
	            } else if (mode.equals("get_login")) {
	            	// An empty reply from a failed request is treated like the -10 rejection and
	            	// clears the logged flag.
	            	if (result.equals("-10") || result.isEmpty()) {
	            		Utils.toast(mContext, 
		            			mContext.getResources().getString(R.string.login_unsuccessful));
	            		prefs.edit().putBoolean("logged", false).apply();
	            		SplashActivity.tvHelloUser.setText(Html.fromHtml(mContext.getResources().getString(R.string.register_or_login)));
		            } else {
		            	Utils.toast(mContext,
		            			mContext.getResources().getString(R.string.login_successful) + " " + prefs.getString("saveusername", "") + "!");
		            	prefs.edit().putBoolean("logged", true).apply();
		            	SplashActivity.tvHelloUser.setText(Html.fromHtml(mContext.getResources().getString(R.string.welcome) +
                                " <font color='#f2bf52'>" + TextUtils.htmlEncode(prefs.getString("saveusername", "")) + "!</font>"));
		            }
	            	Utils.hideLoaderDialog();
	            } else if (mode.equals("get_pcode")) {
		            // Replies -11 and -12 clear the promotion flag. Any other reply is taken as
		            // success, which hides the ads and the ads button for this run through static
		            // fields and across restarts through the visible and btnvisible preferences.
		            if (result.equals("-11")) {
		            	Utils.toast(mContext, 
		            			mContext.getResources().getString(R.string.promo_code_wrong));
		            	Globals.promotion = false;
		            } else if (result.equals("-12")) {
		            	Utils.toast(mContext, 
		            			mContext.getResources().getString(R.string.promo_code_used));
		            	Globals.promotion = false;
		            } else {
		            	Utils.toast(mContext, 
		            			mContext.getResources().getString(R.string.promo_code_success));
		            	SplashActivity.adsVisible = false;
		            	SplashActivity.adsButtonVisible = false;
		            	prefs.edit().putBoolean("visible", false).apply();
		            	prefs.edit().putBoolean("btnvisible", false).apply();
		            	Globals.promotion = true;
		            	// The stored code becomes the server's reply, replacing the one saved from
		            	// the URL.
		            	Globals.promotion_code = result;
		            }
		            Utils.hideLoaderDialog();
	            } else if (mode.equals("get_toplist")) {
	 	            // All five ToplistActivity modes render into this one static WebView, so
	 	            // whichever reply arrives last is the one shown.
	 	            if (ToplistActivity.webViewToplist != null) {
	 		            ToplistActivity.webViewToplist.loadDataWithBaseURL(null, result, "text/html",
	 	                                     "utf-8", null);
	 		            ToplistActivity.webViewToplist.setLongClickable(false);
	 		            if (android.os.Build.VERSION.SDK_INT >= 11) {
	                            ToplistActivity.webViewToplist.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	                        }
	                }
	              	Utils.hideLoaderDialog();
	            } else if (mode.equals("get_toplist_truefalse")) {
	 	            if (ToplistActivity.webViewToplist != null) {
	 		            ToplistActivity.webViewToplist.loadDataWithBaseURL(null, result, "text/html",
	 	                                    "utf-8", null);
	 		            ToplistActivity.webViewToplist.setLongClickable(false);
	 		            if (android.os.Build.VERSION.SDK_INT >= 11) {
	                            ToplistActivity.webViewToplist.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	                        }
	                }
	              	Utils.hideLoaderDialog();
	            } else if (mode.equals("get_toplist_5min")) {
	 	            if (ToplistActivity.webViewToplist != null) {
	 		            ToplistActivity.webViewToplist.loadDataWithBaseURL(null, result, "text/html",
	 	                                    "utf-8", null);
	 		            ToplistActivity.webViewToplist.setLongClickable(false);
	 		            if (android.os.Build.VERSION.SDK_INT >= 11) {
	                            ToplistActivity.webViewToplist.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	                        }
	                }
	              	Utils.hideLoaderDialog();
	            } else if (mode.equals("get_toplist_today")) {
	 	            if (ToplistActivity.webViewToplist != null) {
	 		            ToplistActivity.webViewToplist.loadDataWithBaseURL(null, result, "text/html",
	 	                                    "utf-8", null);
	 		            ToplistActivity.webViewToplist.setLongClickable(false);
	 		            if (android.os.Build.VERSION.SDK_INT >= 11) {
	                            ToplistActivity.webViewToplist.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	                        }
	                }
	              	Utils.hideLoaderDialog();
	            } else if (mode.equals("get_toplist_guesstheword")) {
	 	            if (ToplistActivity.webViewToplist != null) {
	 		            ToplistActivity.webViewToplist.loadDataWithBaseURL(null, result, "text/html",
	 	                                    "utf-8", null);
	 		            ToplistActivity.webViewToplist.setLongClickable(false);
	 		            if (android.os.Build.VERSION.SDK_INT >= 11) {
	                            ToplistActivity.webViewToplist.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	                        }
	                }
	              	Utils.hideLoaderDialog();
	            } else if (mode.equals("get_toplist_1st")) {
	            	// The three SelectGameActivity previews each have their own WebView and,
	            	// unlike the other display modes, do not hide the loader dialog.
	            	if (SelectGameActivity.webViewToplist1st != null) {
		            	SelectGameActivity.webViewToplist1st.loadDataWithBaseURL(null, result, "text/html",
                                "utf-8", null);
		            	SelectGameActivity.webViewToplist1st.setLongClickable(false);
		            	if (android.os.Build.VERSION.SDK_INT >= 11) {
                            SelectGameActivity.webViewToplist1st.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        }
		            }
	            } else if (mode.equals("get_toplist_2nd")) {
	            	if (SelectGameActivity.webViewToplist2nd != null) {
		            	SelectGameActivity.webViewToplist2nd.loadDataWithBaseURL(null, result, "text/html",
                                "utf-8", null);
		            	SelectGameActivity.webViewToplist2nd.setLongClickable(false);
		            	if (android.os.Build.VERSION.SDK_INT >= 11) {
                            SelectGameActivity.webViewToplist2nd.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        }
		            }
	            } else if (mode.equals("get_toplist_3rd")) {
	            	if (SelectGameActivity.webViewToplist3rd != null) {
		            	SelectGameActivity.webViewToplist3rd.loadDataWithBaseURL(null, result, "text/html",
                                "utf-8", null);
		            	SelectGameActivity.webViewToplist3rd.setLongClickable(false);
		            	if (android.os.Build.VERSION.SDK_INT >= 11) {
                            SelectGameActivity.webViewToplist3rd.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        }
		            }
	            } else if (mode.equals("insert_to_regular_toplist")) {
	            } else if (mode.equals("insert_to_truefalse_toplist")) {
	            } else if (mode.equals("insert_to_guesstheword_toplist")) {
	            } else if (mode.equals("insert_to_5min_toplist")) {
	            }
	        }

	        } catch (Exception e) {
	            // Any exception in the handling above, such as a null mode or a null greeting
	            // view, ends here with a stack trace and a generic error toast.
	            e.printStackTrace();
	            Utils.toast(mContext,
	                    mContext.getResources().getString(R.string.error_occurred));
	        }

	    }
	}
}
