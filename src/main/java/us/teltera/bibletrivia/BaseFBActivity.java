/*
 * Base activity that sets up Facebook login and link sharing for its subclasses. onCreate checks
 * that Facebook is available, starts the SDK, logs out any session, and registers the login and
 * share callbacks on one CallbackManager, which onActivityResult feeds. The static entry points
 * loginFB and shareOnFB act through the last created activity, kept in mContext, so onCreate must
 * have run first. A share request becomes a pending action that either runs at once or waits until
 * the profile tracker reports a profile change. A successful login fetches the user's id and name
 * and stores them in the app preferences.
 */
package us.teltera.bibletrivia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.zenvovio.facebook.FacebookDecection;

import hu.zenvovio.utils.Logger;
import hu.zenvovio.utils.Utils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A base activity that puts all the common code for handling
 * Facebook login and publishing in one place.
 */
public abstract class BaseFBActivity extends Activity
	{
	/**
	 * Bundle key under which the pending action's enum name is saved and restored when the
	 * activity is recreated.
	 */
	protected final String PENDING_ACTION_BUNDLE_KEY = "us.teltera.bibletrivia";
	protected static final String PERMISSION_READ = "public_profile";

	/**
	 * Set to the newest instance in onCreate and read by the static methods, which use it as their
	 * activity.
	 */
	private static Activity mContext;
	private SharedPreferences prefs;

	/**
	 * Share fields written by shareOnFB and read later by postStatusUpdate, possibly after the
	 * share has been deferred.
	 */
	private static String FBtitle;
	private static String FBdesc;
	private static String FBPlayUrl;

	protected CallbackManager callbackManager;

	protected static ShareDialog shareDialog;
	protected static boolean canPresentShareDialog;

	protected ProfileTracker profileTracker;

	// enum to handle pending actions
	private enum PendingAction
		{
		NONE, POST_STATUS_UPDATE
		}

	/**
	 * Static, so a deferred share survives across instances; handlePendingAction resets it to NONE
	 * each time it runs.
	 */
	protected static PendingAction pendingAction = PendingAction.NONE;

	/**
	 * Only logs the share outcome; the post id is logged only when Facebook returns one.
	 */
	private static FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>()
	{

	@Override
	public void onCancel()
	{
	Logger.E("megosztas back gomb");
	}

	@Override
	public void onError(FacebookException error)
	{
	Logger.E("megosztas err " + error);
	}

	@Override
	public void onSuccess(Sharer.Result result)
	{
	Logger.E("sikeres megosztas");
	if (result.getPostId() != null)
		{
		Logger.E("sikeres megosztas " + result.getPostId());
		}
	}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
		{
		super.onCreate(savedInstanceState);

		mContext = this;
		prefs = AppHelper.getSingleton().getAppSharedPreferences(this);

		// Without Facebook the method stops here, leaving callbackManager, shareDialog and
		// profileTracker unset, which is why onActivityResult and onDestroy check before using
		// them.
		if (!FacebookDecection.checkFBExists(mContext))
			return;

		FacebookSdk.sdkInitialize(getApplicationContext());
		callbackManager = CallbackManager.Factory.create();

		Log.e("accessTokenOnCreate", "..." + AccessToken.getCurrentAccessToken());

		// Each creation clears the current Facebook session, so a share made before logging in
		// again takes the no-token path in performPublish.
		LoginManager.getInstance().logOut();
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>()
		{
		@Override
		public void onSuccess(LoginResult loginResult)
			{
			AccessToken accessToken = loginResult.getAccessToken();
			Log.e("accessTokenLogin", "..." + accessToken);

			useLoginInformation(accessToken);
			}

		@Override
		public void onCancel()
			{
			}

		@Override
		public void onError(FacebookException exception)
			{
			}
		});

		shareDialog = new ShareDialog(this);
		shareDialog.registerCallback(callbackManager, shareCallback);

		// Restores the action name that onSaveInstanceState wrote.
		if (savedInstanceState != null)
			{
			String name = savedInstanceState.getString(PENDING_ACTION_BUNDLE_KEY);
			pendingAction = PendingAction.valueOf(name);
			}

		// A ProfileTracker starts tracking when it is constructed; any later profile change, such
		// as the one that follows a login, runs the deferred action.
		profileTracker = new ProfileTracker()
		{
		@Override
		protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile)
			{
			handlePendingAction();
			}
		};

		// Can we present the share dialog for regular links?
		canPresentShareDialog = ShareDialog.canShow(ShareLinkContent.class);

		}

	@Override
	protected void onSaveInstanceState(Bundle outState)
		{
		super.onSaveInstanceState(outState);
		if (!FacebookDecection.checkFBExists(mContext))
			return;
		outState.putString(PENDING_ACTION_BUNDLE_KEY, pendingAction.name());
		}

	@Override
	protected void onStart()
		{
		super.onStart();
		}

    @Override
    public void onDestroy()
    	{
		super.onDestroy();
		if (!FacebookDecection.checkFBExists(mContext))
			return;

    	if (profileTracker != null)
            profileTracker.stopTracking();
    	}

	/**
	 * Forwards results from the Facebook login and share screens so the callbacks registered in
	 * onCreate fire.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
		{
		if (callbackManager != null)
			callbackManager.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
		}

	@Override
	protected void onPause()
		{
		super.onPause();
		}

	@Override
	protected void onResume()
		{
		super.onResume();
		}

	/**
	 * Starts login for the public_profile permission from the activity kept in mContext; the
	 * result comes back through onActivityResult.
	 */
	public static void loginFB()
		{
		LoginManager.getInstance().logInWithReadPermissions(mContext, Arrays.asList("public_profile") );
		}

	public static void shareOnFB(String other, String other2, String other3)
		{
		if (!FacebookDecection.checkFBExists(mContext))
			return;

		FBtitle = other;
	    FBdesc = other2;
	    FBPlayUrl = other3;

		onClickPostStatusUpdate();
		}

	private static void handlePendingAction()
		{
		// The action is cleared before it runs so that postStatusUpdate can set it again when it
		// has to defer.
		PendingAction previouslyPendingAction = pendingAction;
    	// These actions may re-set pendingAction if they are still pending, but we assume they
    	// will succeed.
    	pendingAction = PendingAction.NONE;

    	switch (previouslyPendingAction)
    		{
	    	case POST_STATUS_UPDATE:
			postStatusUpdate();
			break;
	    	}
		}

	private static void onClickPostStatusUpdate()
		{
		performPublish(PendingAction.POST_STATUS_UPDATE, canPresentShareDialog);
		}

	private static void postStatusUpdate()
		{
		String sharetitle = FBtitle;
		String sharedesc = FBdesc;
		Profile profile = Profile.getCurrentProfile();

		ShareLinkContent content = new ShareLinkContent.Builder()
	    .setContentTitle(sharetitle)
	    .setContentDescription(sharedesc)
	    .setContentUrl(Uri.parse(FBPlayUrl))
	    .setImageUrl(Uri.parse("http://share.example/android_game/biblequizpro/featured.jpg"))
	    .build();
		// Chooses the share path: the dialog when the device can show it; otherwise the share API
		// if a profile is loaded; otherwise the action is stored until onCurrentProfileChanged
		// fires.
		if (canPresentShareDialog)
			shareDialog.show(content);
		else if (profile != null)
				ShareApi.share(content, shareCallback);
			else
				pendingAction = PendingAction.POST_STATUS_UPDATE;
		}

	/**
	 * With a current token, this records the action and runs it right away. Without a token, it
	 * runs right away only if allowNoToken is true; otherwise nothing happens.
	 */
	private static void performPublish(PendingAction action, boolean allowNoToken)
		{
		// Example: with no token and canPresentShareDialog true, the action still runs and the
		// dialog opens; with no token and canPresentShareDialog false, nothing is recorded and the
		// share does not happen.
		if (AccessToken.getCurrentAccessToken() != null)
			{
			pendingAction = action;
			handlePendingAction();
			return;
			}
		else
			Log.e("performPublish", "accestokenIsNull");

		if (allowNoToken)
			{
			pendingAction = action;
			handlePendingAction();
			}
	}

  /**
   * Fetches the user's id and name and stores them as the logged-in user.
   */
  private void useLoginInformation(AccessToken accessToken)
  	{
  	// The callback runs when the Graph API response arrives.
  	GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback()
  	{
  	@Override
  	public void onCompleted(JSONObject object, GraphResponse response)
  		{
  		// no user data when the request failed
  		if (object == null)
  			return;
  		try
  			{
  			String ID = object.getString("id");
  			String name = object.getString("name");
				// The Facebook name and id are saved under the keys saveusername and saveuserpass,
				// and logged is set to true.
				prefs.edit().putString("saveusername", name).apply();
				prefs.edit().putString("saveuserpass", ID).apply();
				prefs.edit().putBoolean("logged", true).apply();

				// Writes the greeting into SplashActivity's static text view, with the name
				// colored by an HTML font tag.
				SplashActivity.tvHelloUser.setText(Html.fromHtml(mContext.getResources().getString(R.string.welcome)
						+ " <font color='#f2bf52'>" + name + "!</font>"));
				Utils.toast(mContext, mContext.getResources().getString(R.string.facebook_logged_in_as) + " " + name);
  			}
  		catch (JSONException e)
  			{
  			e.printStackTrace();
  			}
			}
		});
  	Bundle parameters = new Bundle();
  	// Requests only the id and name fields that the callback reads.
  	parameters.putString("fields", "id,name");
  	request.setParameters(parameters);
  	request.executeAsync();
  	}
	}
