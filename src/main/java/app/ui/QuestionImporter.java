/*
 * Parses tagged question text and bulk-inserts the rows into the
 * biblia_jatek_kerdesvalasz_truefalse table. All blocks are parsed into QuestionRow objects first,
 * then written in one transaction through an InsertHelper.
 */
package app.ui;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import c.c.b.b.j.a.pu2;

import app.database.QuestionDatabase;
import app.database.QuestionRow;

import java.util.ArrayList;

import us.teltera.bibletrivia.SplashActivity;

public class QuestionImporter  implements Runnable {
    public final SplashActivity activity;
    public final String text;

    @Override
    @SuppressWarnings("deprecation")
    public void run() {
        // Each element found for the [qa] and [/qa] tags becomes one row; with no elements the
        // transaction commits with nothing inserted.
        String[] blocks = pu2.cutFromStringToArray(text, "[qa]", "[/qa]", 0);
        ArrayList<QuestionRow> list2 = new ArrayList<QuestionRow>();

        for (String singleQAText : blocks) {
            String q = pu2.cutFromString(singleQAText, "[que]", "[/que]", 0),
                    ans = pu2.cutFromString(singleQAText, "[ans]", "[/ans]", 0);
            // parseInt throws on a non-numeric [ga] value, ending run() before the database is
            // opened, so nothing is inserted; the number is turned back into a string for the row.
            int correctAnswer = Integer.parseInt(pu2.cutFromString(singleQAText, "[ga]", "[/ga]",0));
            String comm = pu2.cutFromString(singleQAText, "[com]", "[/com]",0);
            list2.add(new QuestionRow(q, ans, correctAnswer + "", comm));
        }
        SQLiteDatabase db = QuestionDatabase.databaseHelper.getWritableDatabase();

        DatabaseUtils.InsertHelper ih = new DatabaseUtils.InsertHelper(db, "biblia_jatek_kerdesvalasz_truefalse");

        // Column indexes are looked up once and reused for every bind.
        final int questionColumn = ih.getColumnIndex("kerdes");
        final int answersColumn = ih.getColumnIndex("valaszok");
        final int correctAnswerColumn = ih.getColumnIndex("jovalasz");
        final int commentColumn = ih.getColumnIndex("komment");

        try {
            db.beginTransaction();

            for (QuestionRow questionRow : list2) {
                ih.prepareForInsert();
                ih.bind(questionColumn, questionRow.question);
                ih.bind(answersColumn, questionRow.answers);
                ih.bind(correctAnswerColumn, questionRow.correctAnswer);
                ih.bind(commentColumn, questionRow.comment);
                ih.execute();
            }

            // Without this mark, endTransaction rolls back, so an exception in any insert discards
            // every row of the batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ih.close();
        }
    }

    public QuestionImporter(SplashActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

}
