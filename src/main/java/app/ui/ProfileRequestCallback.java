/*
 * Handles the reply to the me request made after login. It takes the id and name from the JSON and
 * saves them with a logged flag in the owner's preferences, then greets the user on
 * SplashActivity's helloUserView and shows a toast.
 */
package app.ui;

import android.text.Html;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class ProfileRequestCallback implements c.b.t.e_2 {
    public final SocialActivity owner;

    public ProfileRequestCallback(SocialActivity owner) {
        this.owner = owner;
    }

    /**
     * Stores the Facebook name and id as the logged-in user.
     */
    @Override
    public void a(JSONObject object, c.b.GraphResponse response) {
        // no user data when the request failed
        if (object == null) {
            return;
        }
        // Both getString calls run before any write, so a reply missing id or name throws
        // JSONException and leaves the preferences, the greeting and the toast unchanged.
        try {
            String id = object.getString("id");
            String name = object.getString("name");
            owner.preferences.edit().putString("saveusername", name).apply();
            owner.preferences.edit().putString("saveuserpass", id).apply();
            owner.preferences.edit().putBoolean("logged", true).apply();

            SplashActivity.helloUserView.setText(Html.fromHtml(owner.getResources().getString(R.string.welcome)
                    + " <font color='#f2bf52'>" + name + "!</font>"));
            Toast.makeText(owner, owner.getResources().getString(R.string.facebook_logged_in_as) + " " + name, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
