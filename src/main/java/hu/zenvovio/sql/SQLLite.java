/*
 * Runs SQL against the app database through an SQLLiteHelper kept in a static field, which
 * SQLTasks also reads directly for its batch inserts. rawQuery turns each result row into a list
 * of column/value pairs, with null or empty cells replaced by "---", and rawQueryCount only counts
 * rows. openWritable and closeWritable must be called as a pair, in that order: the first opens a
 * transaction that the second commits and closes.
 */
package hu.zenvovio.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class SQLLite {
    /**
     * Static, so every new SQLLite replaces the helper that all instances and the static close()
     * share.
     */
    public static SQLLiteHelper mSQLLiteHelper;
    public SQLiteDatabase mSQLiteDatabase;
    public SQLLite(Context context) {
        mSQLLiteHelper = new SQLLiteHelper(context);
    }

    public static void close() {
        mSQLLiteHelper.close();
    }

    public void onDestroy() {
        mSQLLiteHelper.close();
    }

    public void openWritable()
    {
        mSQLiteDatabase = mSQLLiteHelper.getWritableDatabase();
        mSQLiteDatabase.beginTransaction();
    }

    /**
     * Marks the transaction from openWritable as successful before ending it, so the writes made
     * in between are committed; it fails if openWritable was never called, because mSQLiteDatabase
     * is then null.
     */
    public void closeWritable()
    {
        mSQLiteDatabase.setTransactionSuccessful();
        mSQLiteDatabase.endTransaction();
        mSQLiteDatabase.close();
    }



    /**
     * Cursor.getCount makes the database step through every matching row, so this costs as much as
     * reading the whole result.
     */
    public int rawQueryCount(String pQuery) {
        Cursor cursor;
        SQLiteDatabase mSQL = mSQLLiteHelper.getReadableDatabase();
        cursor = mSQL.rawQuery(pQuery, null);
        int res=cursor.getCount();
        cursor.close();
        return res;
    }

    public ArrayList<ArrayList<SQLColumnValue<String, String>>> rawQuery(String pQuery) {
        Cursor cursor;
        String sValue;
        ArrayList<ArrayList<SQLColumnValue<String, String>>> mDataSource;
        mDataSource = new ArrayList<ArrayList<SQLColumnValue<String, String>>>();
        SQLiteDatabase mSQL = mSQLLiteHelper.getReadableDatabase();
        cursor = mSQL.rawQuery(pQuery, null);
        while (cursor.moveToNext()) {
            ArrayList<SQLColumnValue<String, String>> mRecord;
            mRecord = new ArrayList<SQLColumnValue<String, String>>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {

                sValue = cursor.getString(i);
                // Empty strings and SQL NULL both become "---", so callers cannot tell them apart
                // and never receive a null value.
                if (sValue==null || sValue.equals(""))
                {
                    sValue="---";
                }
                mRecord.add(new SQLColumnValue<String, String>(cursor.getColumnName(i), sValue));
            }
            mDataSource.add(mRecord);
        }
        cursor.close();
        // The database is closed once all rows are copied into the lists, so nothing returned
        // depends on the cursor.
        mSQL.close();
        return mDataSource;
    }

    public void execQuery(String pQuery) {
        SQLiteDatabase mSQL = mSQLLiteHelper.getReadableDatabase();
        mSQL.execSQL(pQuery);
        mSQL.close();
    }


    public  SQLLiteHelper getSQL() {
        return mSQLLiteHelper;
    }

}
