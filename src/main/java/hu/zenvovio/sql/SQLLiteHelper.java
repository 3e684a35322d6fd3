/*
 * Defines the database file and its two question tables: one with source and difficulty columns,
 * and one true/false table without them. The same CREATE statements appear in onCreate and
 * onUpgrade, so a schema change has to be made in both places.
 */
package hu.zenvovio.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLLiteHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "biblia_jatek.db";
    /**
     * Raising this number makes existing installs run onUpgrade, which wipes both tables and
     * creates them again empty.
     */
    private static final int DATABASE_VERSION = 9;
    public static final String TABLE_GAME = "biblia_jatek_kerdesvalasz";
    public static final String TABLE_TRUEFALSE = "biblia_jatek_kerdesvalasz_truefalse";

    public SQLLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase pSQLiteDatabase) {

        // The _id column is an autoincrement key, so new rows get ids from 1 upward;
        // clearGameTable relies on this by deleting where _id>0.
        String create = "create table " + TABLE_GAME + "( _id integer primary key autoincrement, kerdes varchar(500),valaszok varchar(2000),jovalasz int,komment varchar(1000),o_uj_fullname varchar(100),difficulty varchar(100));";
        Log.e("XXX", "onCreate: "+create);
        pSQLiteDatabase.execSQL(create);

        String create2 = "create table " + TABLE_TRUEFALSE + "( _id integer primary key autoincrement, kerdes varchar(500),valaszok varchar(2000),jovalasz int,komment varchar(1000));";
        Log.e("XXX", "onCreate: "+create2);
        pSQLiteDatabase.execSQL(create2);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS "+TABLE_GAME);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_TRUEFALSE);

        String create = "create table " + TABLE_GAME + "( _id integer primary key autoincrement, kerdes varchar(500),valaszok varchar(2000),jovalasz int,komment varchar(1000),o_uj_fullname varchar(100),difficulty varchar(100));";
        Log.e("XXX", "onCreate: "+create);
        db.execSQL(create);

        String create2 = "create table " + TABLE_TRUEFALSE + "( _id integer primary key autoincrement, kerdes varchar(500),valaszok varchar(2000),jovalasz int,komment varchar(1000));";
        Log.e("XXX", "onCreate: "+create2);
        db.execSQL(create2);
    }


}
