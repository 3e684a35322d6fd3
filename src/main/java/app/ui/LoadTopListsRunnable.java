/*
 * Requests the first, second and third top lists from the trivia service, one RequestTask per
 * list. In each URL, the language string resource replaces the [LANG] placeholder. Results are
 * handled inside RequestTask, not here.
 */
package app.ui;

import app.request.RequestTask;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

public class LoadTopListsRunnable implements Runnable {
    public final SelectGameActivity activity;

    public LoadTopListsRunnable(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // replace swaps every occurrence of the literal [LANG], so the placeholder must match
            // exactly.
            String url = "https://trivia-server.example/android_game/services_en_v16.php?m=get_top_list_1st&language=[LANG]&ok".replace("[LANG]", activity.getResources().getString(R.string.language));
            // A fresh RequestTask is built for each URL instead of one being reused.
            new RequestTask(activity.context).execute(url);
            url = "https://trivia-server.example/android_game/services_en_v16.php?m=get_top_list_2nd&language=[LANG]&ok".replace("[LANG]", activity.getResources().getString(R.string.language));
            new RequestTask(activity.context).execute(url);
            url = "https://trivia-server.example/android_game/services_en_v16.php?m=get_top_list_3rd&language=[LANG]&ok".replace("[LANG]", activity.getResources().getString(R.string.language));
            new RequestTask(activity.context).execute(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
