/*
 * Imports a batch of quiz questions from a tagged text payload into the local question table. It
 * first splits the raw string into [qa] blocks and reads each field between its tags into an
 * ExtendedQuestionRow, then writes all rows through one InsertHelper inside a single transaction,
 * so the batch is committed together or not at all.
 */
package app.ui;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.database.ExtendedQuestionRow;
import app.database.QuestionDatabase;

import c.c.b.b.j.a.pu2;

import java.util.ArrayList;

import us.teltera.bibletrivia.SplashActivity;

public class QuestionImportRunnable implements Runnable {
    public final SplashActivity activity;
    public final String rawData;

    public QuestionImportRunnable(SplashActivity activity, String rawData) {
        this.activity = activity;
        this.rawData = rawData;
    }

    @Override
    public void run() {
        String[] qaElements = pu2.cutFromStringToArray(rawData, "[qa]", "[/qa]", 0);
        ArrayList<ExtendedQuestionRow> extendedQuestions = new ArrayList<>();
        for (String qaElement : qaElements) {
            String question = pu2.cutFromString(qaElement, "[que]", "[/que]", 0);
            String answers = pu2.cutFromString(qaElement, "[ans]", "[/ans]", 0);
            // The correct-answer tag must hold an integer; a non-number throws
            // NumberFormatException before any row is written, since all parsing finishes before
            // the database is opened. The value is turned back into a string for storage.
            int correctAnswer = Integer.parseInt(pu2.cutFromString(qaElement, "[ga]", "[/ga]", 0));
            String comment = pu2.cutFromString(qaElement, "[com]", "[/com]", 0);
            String fullName = pu2.cutFromString(qaElement, "[o_uj_fullname]", "[/o_uj_fullname]", 0);
            String difficulty = pu2.cutFromString(qaElement, "[difficulty]", "[/difficulty]", 0);

            ExtendedQuestionRow extendedQuestion = new ExtendedQuestionRow(question, answers, "" + correctAnswer,
                    comment, fullName, difficulty);
            extendedQuestions.add(extendedQuestion);
        }

        SQLiteDatabase sqLiteDatabase = QuestionDatabase.databaseHelper.getWritableDatabase();

        DatabaseUtils.InsertHelper insertHelper = new DatabaseUtils.InsertHelper(sqLiteDatabase, "biblia_jatek_kerdesvalasz");
        // Column indexes are looked up once and reused for every row's bind calls.
        int questionId = insertHelper.getColumnIndex("kerdes");
        int answersId = insertHelper.getColumnIndex("valaszok");
        int correctAnswerId = insertHelper.getColumnIndex("jovalasz");
        int commentId = insertHelper.getColumnIndex("komment");
        int fullNameId = insertHelper.getColumnIndex("o_uj_fullname");
        int difficultyId = insertHelper.getColumnIndex("difficulty");

        try {
            sqLiteDatabase.beginTransaction();
            for (ExtendedQuestionRow extendedQuestion : extendedQuestions) {
                // prepareForInsert must come before the binds for each row; execute then inserts
                // the values bound since.
                insertHelper.prepareForInsert();
                insertHelper.bind(questionId, extendedQuestion.question);
                insertHelper.bind(answersId, extendedQuestion.answers);
                insertHelper.bind(correctAnswerId, extendedQuestion.correctAnswer);
                insertHelper.bind(commentId, extendedQuestion.comment);
                insertHelper.bind(fullNameId, extendedQuestion.fullName);
                insertHelper.bind(difficultyId, extendedQuestion.difficulty);
                insertHelper.execute();
            }
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached, so an exception
            // inside the loop rolls back every row of this batch; the helper is closed either way.
            sqLiteDatabase.endTransaction();
            insertHelper.close();
        }
    }
}
