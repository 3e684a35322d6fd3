/*
 * Creates the WORDS table and fills or migrates it from SQL scripts stored as app assets. Each
 * script is read line by line, and each line runs as a separate statement. DatabaseHandler calls
 * initialize when the database is first created and upgrade when its version rises. An instance
 * opens a writable database through DatabaseHandler, so open must be called before close.
 */
package us.teltera.bibletrivia.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DBHelper {
	
	public static final String CREATE_TABLE_WORDS = 
			"create table WORDS (_id integer primary key autoincrement, "
			+ "unlocked INTEGER,"
			+ "solved INTEGER,"
			+ "score INTEGER,"
			+ "word TEXT,"
			+ "letters TEXT,"
			+ "image TEXT,"
			+ "suggestion TEXT,"
			+ "reference TEXT," 
			+ "url TEXT);";
	
	private DatabaseHandler mDbHandler;
	private SQLiteDatabase mDb;
	/**
	 * This is static, so each new DBHelper replaces the context seen by all instances.
	 */
	private static Context mCtx;
	
	public DBHelper(Context ctx) {
		this.mCtx = ctx;
	}
	
	/**
	 * Getting the writable database creates or upgrades the file on first use, which runs the
	 * asset scripts.
	 */
	public DBHelper open() throws SQLException {
		mDbHandler = new DatabaseHandler(mCtx);
		mDb = mDbHandler.getWritableDatabase();
		return this;
	}
	
	public void close() {
		mDbHandler.close();
	}
	
  	/**
  	 * Each line of the script must be one complete SQL statement. If a statement fails, execSQL
  	 * throws SQLException, which this method does not catch, so it reaches the caller.
  	 */
  	public static void initialize(SQLiteDatabase db, Context context) {
  		
		BufferedReader reader;
		try {
			reader = new BufferedReader(
					new InputStreamReader(context.getAssets().open("InitializeDB.txt"), "UTF-8")); 
		
			String mLine = reader.readLine();
			while (mLine != null) {
				db.execSQL(mLine); 
				mLine = reader.readLine(); 
			}
			
			reader.close(); 
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
  	
 	public static void upgrade(SQLiteDatabase db, Context context) {
  		
		BufferedReader reader;
		try {
			reader = new BufferedReader(
					new InputStreamReader(context.getAssets().open("upgradeDB.txt"), "UTF-8")); 
		
			String mLine = reader.readLine();
			while (mLine != null) {
				// Per-line failures are swallowed, so a statement that fails is skipped and the
				// rest of the script still runs.
				try {
					db.execSQL(mLine); 
				} catch (Exception e) {}
				mLine = reader.readLine(); 
			}
			
			reader.close(); 
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
 	
}
