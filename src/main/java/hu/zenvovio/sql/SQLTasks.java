/*
 * Gives the app static access to the question tables through one shared SQLLite. init must run
 * first, because every other method uses mSQL or the static helper that the SQLLite constructor
 * sets. Reads return rows in a random order as lists of column/value pairs, and each batch insert
 * writes all of its records inside a single transaction. The clear methods delete every row from
 * their table.
 */
package hu.zenvovio.sql;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class SQLTasks {

    /**
     * Set only by init; until init runs, getGameCount and the clear methods throw, while the
     * random-question readers return an empty list.
     */
    static private SQLLite mSQL;
    static private SQLLite mSQL2;


    public static void init(Context context) {
        mSQL = new SQLLite(context);
    }


    public static SQLLite getSQLLite() {
        return mSQL;
    }


    public static int getQueryCount(String query) {
        return mSQL.rawQueryCount(query);
    }

    public static ArrayList<ArrayList<SQLColumnValue<String, String>>> getRawQuery(String query) {
        return mSQL.rawQuery(query);
    }

    public static void getExecQuery(String query) {
        mSQL.execQuery(query);
    }

    //game
    public static int getGameCount()
    {
        return mSQL.rawQueryCount("select * from " + SQLLiteHelper.TABLE_GAME);
    }
    /**
     * A non-null onlyone selects the rows whose o_uj_fullname or difficulty equals it, so a single
     * value can filter by either column. A null onlyone returns every row. Because the order comes
     * from ORDER BY random(), each call returns the rows shuffled differently.
     */
    public static ArrayList<ArrayList<SQLColumnValue<String, String>>> getRandomQuestions(String onlyone)
    {

        ArrayList<ArrayList<SQLColumnValue<String, String>>> questions = new ArrayList<ArrayList<SQLColumnValue<String, String>>>();
        if (mSQL != null) {
            if (onlyone!=null)
            {
                // sqlEscapeString wraps the value in single quotes and doubles any quote inside
                // it, so a'b becomes 'a''b' and can be placed in the SQL text as a literal.
                String escaped = DatabaseUtils.sqlEscapeString(onlyone);
                questions = mSQL.rawQuery("select * from " + SQLLiteHelper.TABLE_GAME+" where o_uj_fullname="+escaped+" or difficulty="+escaped+" order by random()");
            }
            else
            {
                questions = mSQL.rawQuery("select * from " + SQLLiteHelper.TABLE_GAME+" order by random()");
            }
        }
        return questions;
    }

    public static ArrayList<ArrayList<SQLColumnValue<String, String>>> getRandomTrueFalseQuestions()
    {

        ArrayList<ArrayList<SQLColumnValue<String, String>>> questions = new ArrayList<ArrayList<SQLColumnValue<String, String>>>();
        if (mSQL != null) {
            questions = mSQL.rawQuery("select * from " + SQLLiteHelper.TABLE_TRUEFALSE+" order by random()");
        }
        return questions;
    }


    public static void insertBatchToGameTable(ArrayList<GameTable> records) {

        // Reads the helper that the SQLLite constructor stored in a static field, so this works
        // only after init has run.
        SQLLiteHelper lite= SQLLite.mSQLLiteHelper;
        SQLiteDatabase
        mSQLiteDatabase=lite.getWritableDatabase();
        final DatabaseUtils.InsertHelper ih = new DatabaseUtils.InsertHelper(mSQLiteDatabase, SQLLiteHelper.TABLE_GAME); // table

        final int colKerdes = ih.getColumnIndex("kerdes");
        final int colValaszok = ih.getColumnIndex("valaszok");
        final int colJovalasz = ih.getColumnIndex("jovalasz");
        final int colKomment = ih.getColumnIndex("komment");
        final int colFullname = ih.getColumnIndex("o_uj_fullname");
        final int colDifficulty = ih.getColumnIndex("difficulty");

        // Every row goes into one transaction: if any bind or execute throws, the finally block
        // ends the transaction without marking it successful, so no row from the batch is kept; an
        // empty list commits nothing.
        try {
            mSQLiteDatabase.beginTransaction();
            for (GameTable r : records) {
                ih.prepareForInsert(); // prepare
                ih.bind(colKerdes, r.kerdes);
                ih.bind(colValaszok, r.valaszok);
                ih.bind(colJovalasz, r.jovalasz);
                ih.bind(colKomment, r.komment);
                ih.bind(colFullname, r.o_uj_fullname);
                ih.bind(colDifficulty, r.difficulty);
                ih.execute(); // execute insert
            }
            mSQLiteDatabase.setTransactionSuccessful();
        } finally {
            mSQLiteDatabase.endTransaction();
            ih.close();
        }
    }

    public static void clearGameTable() {
        // The returned list is discarded; rawQuery is used only because stepping its cursor makes
        // SQLite run the DELETE.
        String query = "delete from "+SQLLiteHelper.TABLE_GAME+" WHERE _id>0";
        mSQL.rawQuery(query);
    }


    /**
     * Same contract as insertBatchToGameTable, for the four TABLE_TRUEFALSE columns.
     */
    public static void insertBatchToTrueFalseTable(ArrayList<TrueFalseGameTable> records) {

        // Like the game insert, this needs init to have set the shared helper, and it writes the
        // whole list in one transaction.
        SQLLiteHelper lite= SQLLite.mSQLLiteHelper;
        SQLiteDatabase
                mSQLiteDatabase=lite.getWritableDatabase();
        final DatabaseUtils.InsertHelper ih = new DatabaseUtils.InsertHelper(mSQLiteDatabase, SQLLiteHelper.TABLE_TRUEFALSE); // table

        final int colKerdes = ih.getColumnIndex("kerdes");
        final int colValaszok = ih.getColumnIndex("valaszok");
        final int colJovalasz = ih.getColumnIndex("jovalasz");
        final int colKomment = ih.getColumnIndex("komment");

        try {
            mSQLiteDatabase.beginTransaction();
            for (TrueFalseGameTable r : records) {
                ih.prepareForInsert(); // prepare
                ih.bind(colKerdes, r.kerdes);
                ih.bind(colValaszok, r.valaszok);
                ih.bind(colJovalasz, r.jovalasz);
                ih.bind(colKomment, r.komment);
                ih.execute(); // execute insert
            }
            mSQLiteDatabase.setTransactionSuccessful();
        } finally {
            mSQLiteDatabase.endTransaction();
            ih.close();
        }
    }

    public static void clearTrueFalseTable() {
        String query = "delete from "+SQLLiteHelper.TABLE_TRUEFALSE+" WHERE _id>0";
        mSQL.rawQuery(query);
    }


}
