/*
 * Runs Facebook login and link sharing for subclasses, holding the shared state in static fields.
 * When pu2.isFacebookInstalled passes, onCreate registers a login callback and a share callback in
 * callbackManager, creates shareDialog and sets canPublish; onActivityResult feeds results back to
 * that manager. logInWithReadPermissions stores the share data and then either starts login with
 * pendingAction set or shares at once. The login callback fetches id and name for
 * ProfileRequestCallback. performPendingAction consumes pendingAction and posts shareUrl by the
 * dialog or the API path, so onCreate must run first.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import c.b.g;
import c.b.p0.e_2;
import c.b.p0.o.f_2;
import c.b.p0.p.a_2;
import c.c.b.b.j.a.pu2;

import com.facebook.FacebookActivity;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SocialActivity extends Activity {

    /**
     * performPendingAction tests ordinal() == 1 for POST_STATUS_UPDATE, and onCreate restores the
     * constant by name, so reordering or renaming the constants changes both.
     */
    public enum PendingAction {
        NONE, POST_STATUS_UPDATE;
    }

    /**
     * Set to each new instance in onCreate, so the static methods use the most recently created
     * SocialActivity for the install check and for starting login.
     */
    public static Activity currentActivity;
    public g callbackManager;
    public c.b.e0 accessTokenTracker;
    /**
     * ProfileRequestCallback writes the user's name, id and logged flag through these preferences.
     */
    public SharedPreferences preferences;

    /**
     * Shared by all instances: logInWithReadPermissions sets it, performPendingAction clears it
     * and acts on it, onSaveInstanceState saves its name and onCreate restores it.
     */
    public static PendingAction pendingAction = PendingAction.NONE;
    /**
     * Created in onCreate; performPendingAction uses it without a null check whenever canPublish
     * is true.
     */
    public static a_2 shareDialog;
    public static c.b.i<c.b.p0.m> shareCallback;

    static {
        // Only logs. On success it logs result.a as the post id when that is non-null, and the
        // other two methods log the error or the third outcome; onCreate registers it with the
        // dialog, and every API share path reports to it.
        shareCallback = new c.b.i() {
            public void a(Object sharer) {
                c.b.p0.m result = (c.b.p0.m) sharer;
                Log.e("***", "sikeres megosztas");
                String postId = result.a;
                if (postId != null) {
                    Log.e("***", "sikeres megosztas " + postId);
                }
            }

            public void b(c.b.k error) {
                Log.e("***", "megosztas err " + error);
            }

            public void c() {
                Log.e("***", "megosztas back gomb");
            }
        };
    }

    public static String shareTitle;
    public static String shareDescription;
    public static String shareUrl;
    /**
     * False until onCreate checks whether the link dialog can be shown; it picks the dialog path
     * or the API path in performPendingAction.
     */
    public static boolean canPublish;

    public SocialActivity() {
    }

    // Végrehajtja a függőben lévő megosztást
    public static void performPendingAction() {
        // The action is taken and cleared before any work, so each request is acted on once; only
        // the no-profile case below queues it again.
        PendingAction currentAction = pendingAction;
        pendingAction = PendingAction.NONE;
        // Ordinal 1 is POST_STATUS_UPDATE; NONE does nothing.
        if (currentAction.ordinal() == 1) {
            c.b.b0 latestProfile = c.b.b0.l();

            f_2.b_2 builder = new f_2.b_2();
            // A cím, a leírás és a kép megadása elavult, csak figyelmeztetést naplóz
            Log.w("f$b", "This method does nothing. ContentTitle is deprecated in Graph API 2.9.");
            Log.w("f$b", "This method does nothing. ContentDescription is deprecated in Graph API 2.9.");
            // Only the link is set on the builder, so shareUrl must already hold the value stored
            // by logInWithReadPermissions.
            builder.a = Uri.parse(shareUrl); // amire ráklikkelnek
            Uri.parse("http://quizgames.example/android_game/biblequizpro/featured.jpg");
            Log.w("f$b", "This method does nothing. ImageUrl is deprecated in Graph API 2.9.");

            c.b.n0.a_2 appCall = null;
            f_2 linkContent = new f_2(builder, null);

            // Ha a megosztó ablak megjeleníthető, azon keresztül osztunk meg
            if (canPublish) {
                a_2 dialog = shareDialog;
                Object mode = c.b.n0.o.e;

                // mode was just set to c.b.n0.o.e, so isAutomaticMode is always true here and the
                // filter below reduces to handler.a(linkContent, true).
                boolean isAutomaticMode = false;
                if (mode == c.b.n0.o.e) {
                    isAutomaticMode = true;
                }

                // The handler list is built once and cached in dialog.c_4. Its order sets
                // priority, because the loop stops at the first handler that accepts the content.
                if (dialog.c_4 == null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(dialog.new e_2(null));
                    arrayList.add(dialog.new c_2(null));
                    arrayList.add(dialog.new g(null));
                    arrayList.add(dialog.new b_2(null));
                    arrayList.add(dialog.new f_2(null));
                    dialog.c_4 = arrayList;
                }

                for (c.b.n0.o.a_2 handler : (List<c.b.n0.o.a_2>) dialog.c_4) {
                    if (!isAutomaticMode && !c.b.n0.n0.b(handler.c(), mode) || !handler.a(linkContent, true)) {
                        continue;
                    }
                    // If the chosen handler throws, an error call from dialog.a() takes its place
                    // and the loop still ends, so no later handler is tried.
                    try {
                        appCall = handler.b(linkContent);
                    } catch (c.b.k e2) {
                        appCall = dialog.a();
                        a.a.b.b.a_2.Q0(appCall, e2);
                    }
                    break;
                }
                // When no handler accepted the content, an error call is still built, so the
                // launch below always has a call to start.
                if (appCall == null) {
                    appCall = dialog.a();
                    a.a.b.b.a_2.Q0(appCall,
                            new c.b.k("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."));
                }

                // appCall.b is the Intent and appCall.c the request code, as
                // startActivityForResult requires. In this class onActivityResult forwards results
                // to callbackManager, which holds the share callback registered under dialog.d.
                dialog.a_5.startActivityForResult(appCall.b, appCall.c);
                c.b.n0.a_2.a(appCall);
                return;
            } else {
                // When c.b.b0.l() gives null, nothing is posted and pendingAction is set back to
                // POST_STATUS_UPDATE at the end of this branch.
                if (latestProfile != null) {
                    c.b.i<c.b.p0.m> shareCallback = SocialActivity.shareCallback;

                    c.b.p0.j shareApi = new c.b.p0.j(linkContent);

                    // Posting needs non-null content in shareApi.b and c.b.a_2.u() returning true.
                    // A missing publish_actions entry only logs a warning, and the post still goes
                    // ahead.
                    boolean canShare = true;
                    c.b.p0.o.d_2 shareContent = shareApi.b;
                    if (shareContent != null) {
                        c.b.a_2 accessToken = c.b.a_2.l();
                        if (c.b.a_2.u()) {
                            Set<String> set = accessToken.e;
                            if (set == null || !set.contains("publish_actions")) {
                                Log.w("ShareApi", "The publish_actions permissions are missing, the share will fail unless this app was authorized to publish in another installation.");
                            }
                        } else {
                            canShare = false;
                        }
                    } else {
                        canShare = false;
                    }

                    // The failure goes to shareCallback.b, which only logs it.
                    if (!canShare) { // Nem lehet posztolni
                        c.b.p0.n.i.e0("error", "Insufficient permissions for sharing content via Api.");
                        c.b.k error = new c.b.k("Insufficient permissions for sharing content via Api.");
                        shareCallback.b(error);
                    } else { // Lehet posztolni

                        c.b.p0.o.d_2 contentType = shareApi.b;

                        try {
                            // The validator is created lazily in a static field and reused.
                            // Content that fails validation is reported through shareCallback, and
                            // nothing is sent.
                            if (c.b.p0.n.i.c_4 == null) {
                                c.b.p0.n.i.c_4 = new c.b.p0.n.i.b_2(null);
                            }
                            c.b.p0.n.i.r0(contentType, c.b.p0.n.i.c_4);
                        } catch (c.b.k error) {
                            c.b.p0.n.i.R(shareCallback, error);
                            return;
                        }

                        // The branch follows the runtime type of shareApi.b; a type that matches
                        // none of the four branches posts nothing.
                        if (contentType instanceof f_2) {
                            f_2 linkShareContent = (f_2) contentType;

                            c.b.p0.g feedHandler = new c.b.p0.g(shareApi, shareCallback);

                            Bundle params = new Bundle();
                            shareApi.b(params, linkShareContent);

                            // The link content's fields go into the feed parameters with message
                            // null. e() sends the POST to the feed path, and feedHandler handles
                            // the reply.
                            params.putString("message", null);
                            params.putString("link", c.b.n0.n0.r(linkShareContent.d));
                            params.putString("picture", c.b.n0.n0.r(linkShareContent.l));
                            params.putString("name", linkShareContent.k);
                            params.putString("description", linkShareContent.j);
                            params.putString("ref", linkShareContent.h);

                            new c.b.t(c.b.a_2.l(), shareApi.c("feed"), params, c.b.y.POST, feedHandler).e();
                        } else if (contentType instanceof c.b.p0.o.t) {
                            c.b.p0.o.t photoContent = (c.b.p0.o.t) contentType;

                            // requestCount, photoIds and errorPhotos are shared with callback2,
                            // which receives the reply to every photo request.
                            c.b.n0.g0 requestCount = new c.b.n0.g0(0);
                            c.b.a_2 currentAccessToken = c.b.a_2.l();
                            ArrayList<c.b.t> requests = new ArrayList<>();
                            ArrayList photoIds = new ArrayList();
                            ArrayList errorPhotos = new ArrayList();

                            c.b.p0.f_2 callback2 = new c.b.p0.f_2(shareApi, photoIds, errorPhotos, requestCount, shareCallback);

                            try {
                                for (c.b.p0.o.s photo : photoContent.j) {
                                    Bundle params2;
                                    try {
                                        // A JSONException for one photo ends the whole share
                                        // before any request is sent, because requests run only
                                        // after this loop.
                                        params2 = shareApi.d(photo, photoContent);
                                    } catch (JSONException e) {
                                        c.b.p0.n.i.R(shareCallback, e);
                                        return;
                                    }

                                    Bitmap bitmap = photo.e;
                                    Uri imageUri = photo.f;
                                    String caption = photo.h;
                                    if (caption == null) {
                                        caption = null;
                                    }

                                    c.b.t request;
                                    // A bitmap takes priority over a URI; a photo with neither is
                                    // skipped and not counted.
                                    if (bitmap != null) {
                                        request = c.b.t.o(currentAccessToken, shareApi.c("photos"), bitmap, caption, params2, callback2);
                                    } else {
                                        if (imageUri == null) {
                                            continue;
                                        }
                                        request = c.b.t.p(currentAccessToken, shareApi.c("photos"), imageUri, caption, params2, callback2);
                                    }
                                    requests.add(request);
                                }

                                // The counter is raised by the number of requests before any is
                                // sent. With three photos, one having neither bitmap nor URI, it
                                // grows by 2 and two requests run.
                                requestCount.a = Integer.valueOf(((Integer) requestCount.a).intValue() + requests.size());
                                for (c.b.t request : requests) {
                                    request.e();
                                }

                            } catch (FileNotFoundException e3) {
                                // A FileNotFoundException anywhere in this block is reported
                                // through shareCallback.
                                c.b.p0.n.i.R(shareCallback, e3);
                            }
                        } else if (contentType instanceof c.b.p0.o.w) {

                            try {
                                c.b.p0.n.y.f((c.b.p0.o.w) contentType, shareApi.a_5, shareCallback);
                            } catch (FileNotFoundException e4) {
                                c.b.p0.n.i.R(shareCallback, e4);
                            }
                        } else if (contentType instanceof c.b.p0.o.p) {
                            c.b.p0.o.p openGraphContent = (c.b.p0.o.p) contentType;
                            c.b.p0.d_2 handler = new c.b.p0.d_2(shareApi, shareCallback);
                            c.b.p0.o.o openGraphAction = openGraphContent.j;
                            // The action's parameter Bundle is cloned, so the keys added here do
                            // not change the action's own Bundle.
                            Bundle params3 = (Bundle) openGraphAction.d.clone();
                            shareApi.b(params3, openGraphContent);
                            if (!c.b.n0.n0.z(null)) {
                                params3.putString("message", null);
                            }
                            e_2 actionCallback = new e_2(shareApi, params3, openGraphAction, handler, shareCallback);

                            shareApi.f(new c.b.p0.k(shareApi, params3), actionCallback);
                        }

                    }

                } else {
                    // Queued again so that a later performPendingAction call can retry the post.
                    pendingAction = PendingAction.POST_STATUS_UPDATE;
                }
            }
        }
    }

    // Eltárolja a megosztás adatait; van token esetén bejelentkezést indít
    public static void logInWithReadPermissions(String title, String description, String url) {
        // When pu2.isFacebookInstalled fails, nothing changes: the share fields and pendingAction
        // keep their old values.
        if (!pu2.isFacebookInstalled(currentActivity)) {
            return;
        }

        shareTitle = title;
        shareDescription = description;
        shareUrl = url;

        // canPublish is read once here; the else branch below uses this copy.
        PendingAction mypendingAction = PendingAction.POST_STATUS_UPDATE;
        boolean mCanPublish = canPublish;

        // pendingAction is set before login starts and stays POST_STATUS_UPDATE even if starting
        // login throws below.
        if (c.b.a_2.l() != null) {
            pendingAction = mypendingAction;

            c.b.o0.u loginManager = c.b.o0.u.a();
            Activity activity = currentActivity;
            Collection list = Arrays.asList("public_profile");
            boolean started = true;

            // Any permission for which c.b.o0.u.b returns true aborts with c.b.k before a request
            // is built; this list holds only public_profile.
            if (list != null) {
                for (Object permission : list) {
                    if (c.b.o0.u.b((String) permission)) {
                        throw new c.b.k(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));
                    }
                }
            }

            // The request carries a fresh random UUID string and an unmodifiable copy of the
            // permissions; loginRequest.i takes the result of c.b.a_2.u().
            c.b.o0.o.d_2 loginRequest = new c.b.o0.o.d_2(loginManager.a_5, Collections.unmodifiableSet(list != null ? new HashSet(list) : new HashSet()), loginManager.b, loginManager.d, c.b.o.b(), UUID.randomUUID().toString());
            loginRequest.i = c.b.a_2.u();
            c.b.n0.p0.f(activity, "activity");
            c.b.o0.q loginClient = a.a.b.b.a_2.a(activity);
            if (loginClient != null) {
                Bundle extras = c.b.o0.q.b(loginRequest.h);
                try {
                    // A JSONException is swallowed, and the start event then goes out without the
                    // 6_extras entry.
                    JSONObject extrasJson = new JSONObject();
                    extrasJson.put("login_behavior", loginRequest.d.toString());
                    extrasJson.put("request_code", c.b.o0.o.M());
                    extrasJson.put("permissions", TextUtils.join(",", loginRequest.e));
                    extrasJson.put("default_audience", loginRequest.f.toString());
                    extrasJson.put("isReauthorize", loginRequest.i);
                    String facebookVersion = loginClient.c_4;
                    if (facebookVersion != null) {
                        extrasJson.put("facebookVersion", facebookVersion);
                    }
                    extras.putString("6_extras", extrasJson.toString());
                } catch (JSONException e) {
                }
                c.b.k0.w logger = loginClient.a;
                if (logger == null) {
                    throw null;
                } else if (c.b.o.d()) {
                    logger.a.h("fb_mobile_login_start", null, extras);
                }
            }
            c.b.n0.e_2.b(c.b.n0.e_2.b_2.Login.b(), new c.b.o0.t(loginManager));
            Intent intent = new Intent();
            intent.setClass(c.b.o.a(), FacebookActivity.class);
            intent.setAction(loginRequest.d.toString());
            Bundle bundle = new Bundle();
            bundle.putParcelable("request", loginRequest);
            intent.putExtra("com.facebook.LoginFragment:Request", bundle);
            // Login counts as not started when no activity resolves the intent or
            // startActivityForResult throws ActivityNotFoundException.
            if (c.b.o.a().getPackageManager().resolveActivity(intent, 0) == null) {
                started = false;
            }
            if (started) {
                try {
                    activity.startActivityForResult(intent, c.b.o0.o.M());
                } catch (ActivityNotFoundException e3) {
                    started = false;
                }
            }
            // A failed start is first reported to loginManager.c with an ERROR result and then
            // thrown to the caller.
            if (!started) {
                c.b.k loginError = new c.b.k("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                loginManager.c(activity, c.b.o0.o.e_2.b_2.ERROR, null, loginError, false, loginRequest);
                throw loginError;
            }
        } else { // Ha nincs token, a megosztó ablakkal posztol
            Log.e("performPublish", "accestokenIsNull");
            // When c.b.a_2.l() gives null, the share goes straight to performPendingAction, but
            // only if canPublish was true at entry; otherwise only the share fields have changed.
            if (mCanPublish) {
                pendingAction = mypendingAction;
                performPendingAction();
            }
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // currentActivity and preferences are set before the install check. They hold even when
        // the rest of setup is skipped, which leaves callbackManager null.
        currentActivity = this;
        preferences = AppPreferences.getInstance().getPreferences(this);

        if (!pu2.isFacebookInstalled(currentActivity)) {
            return;
        }
        c.b.o.p(getApplicationContext());

        this.callbackManager = new c.b.n0.e_2();

        Log.e("accessTokenOnCreate", "..." + c.b.a_2.l());

        c.b.o0.u loginManager = c.b.o0.u.a();
        if (loginManager != null) {
            c.b.a_2.C((c.b.a_2) null);
            c.b.b0.n((c.b.b0) null);
            SharedPreferences.Editor edit = loginManager.c_4.edit();
            edit.putBoolean("express_login_allowed", false);
            edit.apply();
        } else {
            throw null;
        }

        c.b.o0.u callbackLoginManager = c.b.o0.u.a();
        g callbackManager = this.callbackManager;
        // On success the login callback asks the me path for the id and name fields; the reply
        // reaches ProfileRequestCallback.a through the c.b.s wrapper.
        c.b.i loginCallback = new c.b.i() {
            public void a(Object o) {
                c.b.a_2 accessToken = ((c.b.o0.w) o).a;
                Log.e("accessTokenLogin", "..." + accessToken);

                SocialActivity socialActivity = SocialActivity.this;

                // Lekéri a felhasználó azonosítóját és nevét
                ProfileRequestCallback profileRequestCallback = new ProfileRequestCallback(socialActivity);
                c.b.s profileRequestCallback2 = new c.b.s(profileRequestCallback);
                c.b.t meRequest = new c.b.t(
                        accessToken,
                        "me",
                        null,
                        null,
                        profileRequestCallback2);
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name");
                meRequest.f = parameters;
                meRequest.e();
            }

            // Login errors and the third outcome are ignored.
            public void b(c.b.k error) {
            }

            public void c() {
            }
        };

        if (callbackLoginManager == null) {
            throw null;
        } else if (callbackManager instanceof c.b.n0.e_2) {
            // The same map, which onActivityResult feeds, holds the login callback under the Login
            // key and the share callback under dialog.d. Any other manager type throws c.b.k.
            c.b.o0.r loginResultCallback = new c.b.o0.r(callbackLoginManager, loginCallback);
            c.b.n0.p0.f(loginResultCallback, "callback");
            ((c.b.n0.e_2) callbackManager).a.put(c.b.n0.e_2.b_2.Login.b(), loginResultCallback);

            a_2 dialog = new a_2(this);
            shareDialog = dialog;
            g shareCallbackManager = this.callbackManager;
            c.b.i<c.b.p0.m> callback = shareCallback;
            if (shareCallbackManager instanceof c.b.n0.e_2) {
                c.b.p0.n.p sharerCallback = new c.b.p0.n.p(dialog.d, callback);
                c.b.n0.p0.f(sharerCallback, "callback");
                ((c.b.n0.e_2) shareCallbackManager).a.put(dialog.d, sharerCallback);
                if (bundle != null) {
                    // After a restart the queued action is restored from the name that
                    // onSaveInstanceState saved; valueOf requires it to match a constant.
                    pendingAction = PendingAction.valueOf(bundle.getString("us.teltera.bibletrivia"));
                }
                accessTokenTracker = new c.b.e0() {};
                // canPublish becomes true when a_2.e(f_2.class) holds, or when a_2.f(f_2.class)
                // gives a feature that a.a.b.b.a_2.h accepts; false sends performPendingAction
                // down the API path.
                boolean canShowLink = false;
                if (!a_2.e(f_2.class)) {
                    c.b.n0.m dialogFeature = a_2.f(f_2.class);
                    if (dialogFeature != null && a.a.b.b.a_2.h(dialogFeature)) {
                        canShowLink = true;
                    }
                } else {
                    canShowLink = true;
                }
                canPublish = canShowLink;
                return;
            }
            throw new c.b.k("Unexpected CallbackManager, please use the provided Factory.");
        } else {
            throw new c.b.k("Unexpected CallbackManager, please use the provided Factory.");
        }
    }

    public void onDestroy() {
        super.onDestroy();

        if (!pu2.isFacebookInstalled(currentActivity)) {
            return;
        }
        c.b.e0 tracker = accessTokenTracker;
        // The tracker's c_4 flag is cleared after the call, so this step runs at most once per
        // tracker.
        if (tracker != null && tracker.c_4) {
            tracker.b_4.d(tracker.a);
            tracker.c_4 = false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // callbackManager is null when the install check stopped onCreate early; otherwise it is
        // the c.b.n0.e_2 created there, which the cast relies on.
        g manager = this.callbackManager;
        if (manager != null) {
            ((c.b.n0.e_2) manager).a(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        // pendingAction is saved by name only when pu2.isFacebookInstalled passes; onCreate reads
        // it back under the same key.
        if (!pu2.isFacebookInstalled(currentActivity)) {
            return;
        }

        bundle.putString("us.teltera.bibletrivia", pendingAction.name());
    }

    public void onStart() {
        super.onStart();
    }
}
