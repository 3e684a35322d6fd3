/*
 * Starts loading today's top list: it shows a loading progress dialog and then launches a
 * RequestTask for the list.
 */
package app.ui;

import app.request.RequestTask;
import app.util.AppUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.ToplistActivity;

public class ToplistLoadRunnable implements Runnable {
    public final ToplistActivity activity;

    @Override
    public void run() {
        // This runnable only opens the dialog and never closes it.
        AppUtils.showProgressDialog(
            "",
            activity.getResources().getString(R.string.loading),
            activity
        );
        // The [LANG] placeholder in the request address is replaced with the language string
        // resource, so each app translation asks for its own language's list. The address is
        // passed as a one-element array.
        new RequestTask(activity.context)
            .execute(
                new String[] {
                    "https://game-server.example/android_game/services_en_v16.php?m=get_top_list_today&language=[LANG]&ok".replace(
                        "[LANG]",
                        activity.getResources().getString(R.string.language)
                    ),
                }
            );
    }

    public ToplistLoadRunnable(ToplistActivity activity) {

        this.activity = activity;
    }
}
