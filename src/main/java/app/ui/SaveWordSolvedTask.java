/*
 * Marks the current guess-the-word entry as solved in the WORDS table. doInBackground reads the
 * static activityContext and currentWord from GuessTheWordActivity, so both must be set before
 * execute. It opens a writable database and sets unlocked and solved to 1 and score to 0 on the
 * row whose _id matches. It then closes the helper and returns true, or false on any exception.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import app.quiz.db.WordDatabaseHelper;

import us.teltera.bibletrivia.GuessTheWordActivity;

public class SaveWordSolvedTask extends AsyncTask<Void, Void, Boolean> {
    @Override
    public void onPreExecute() {
    }

    @Override
    public Boolean doInBackground(Void... params) {
        if (params != null) {
            try {
                // Update database in background
                Context dbContext = GuessTheWordActivity.activityContext;
                WordDatabaseHelper helper = new WordDatabaseHelper(dbContext);
                SQLiteDatabase db = helper.getWritableDatabase();

                // The id is read on the worker thread, so the word current at that moment is the
                // one saved.
                long wordId = GuessTheWordActivity.currentWord.id;

                ContentValues values = new ContentValues();
                values.put("unlocked", 1);
                values.put("solved", 1);
                values.put("score", 0);

                db.update("WORDS", values, "_id=" + wordId, null);
                helper.close();
            } catch (Exception e) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPostExecute(Boolean success) {

    }
}
