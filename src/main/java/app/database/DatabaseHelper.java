/*
 * Opens the app's SQLite file at schema version 14 and defines its two question tables: a
 * multiple-choice table that also has a full-name column and a difficulty column, and a true/false
 * table without them. onCreate builds both tables on first open. onUpgrade drops and rebuilds
 * them, so any version change discards the stored rows. The table definitions are written out
 * twice, so a column change must be made in both methods for fresh and upgraded installs to match.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
  private static final String databaseName = "biblia_jatek.db";
  /**
   * Raising this number makes the framework call onUpgrade the next time an existing file is
   * opened.
   */
  private static final int databaseVersion = 14;
  
  public DatabaseHelper(Context applicationContext) {
    super(applicationContext, databaseName, null, databaseVersion);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    String createQuestion = 
        "create table biblia_jatek_kerdesvalasz( _id integer primary key autoincrement, " +
            "kerdes varchar(500)," +
            "valaszok varchar(2000)," +
            "jovalasz int," +
            "komment varchar(1000)," +
            "o_uj_fullname varchar(100)," +
            "difficulty varchar(100)" +
            ");";
    String createQuestion2 = "create table biblia_jatek_kerdesvalasz_truefalse( _id integer primary key autoincrement, " +
        "kerdes varchar(500)," +
        "valaszok varchar(2000)," +
        "jovalasz int," +
        "komment varchar(1000)" +
        ");";
    Log.e("XXX", "onCreate: " + createQuestion);
    db.execSQL(createQuestion);
    Log.e("XXX", "onCreate: " + createQuestion2);
    db.execSQL(createQuestion2);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Dropping first lets the plain create statements below succeed, and both tables come back
    // empty whatever oldVersion was.
    db.execSQL("DROP TABLE IF EXISTS biblia_jatek_kerdesvalasz");
    db.execSQL("DROP TABLE IF EXISTS biblia_jatek_kerdesvalasz_truefalse");
    String createQuestion = 
        "create table biblia_jatek_kerdesvalasz( _id integer primary key autoincrement, " +
            "kerdes varchar(500)," +
            "valaszok varchar(2000)," +
            "jovalasz int," +
            "komment varchar(1000)," +
            "o_uj_fullname varchar(100)," +
            "difficulty varchar(100)" +
            ");";
    String createQuestion2 = "create table biblia_jatek_kerdesvalasz_truefalse( _id integer primary key autoincrement, " +
        "kerdes varchar(500)," +
        "valaszok varchar(2000)," +
        "jovalasz int," +
        "komment varchar(1000)" +
        ");";
    Log.e("XXX", "onCreate: " + createQuestion);
    db.execSQL(createQuestion);
    Log.e("XXX", "onCreate: " + createQuestion2);
    db.execSQL(createQuestion2);
  }

}
