/*
 * Opens the guessTheWord.db SQLite file and passes its create and upgrade callbacks to DBHelper.
 * That loads the seed or migration script from the context kept here.
 */
package us.teltera.bibletrivia.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {
	// Database Version
	public static final int DATABASE_VERSION = 1;

	// Database Name
	public static final String DATABASE_NAME = "guessTheWord.db";
	
	private Context mContext;

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.mContext = context;
	}

	/**
	 * Any exception from closing the database is discarded.
	 */
	@Override
	public void close() {
		try {
			super.close();
		} catch (Exception e) {}
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The table must exist before initialize runs the seed script against it.
		db.execSQL(DBHelper.CREATE_TABLE_WORDS);
		DBHelper.initialize(db, mContext);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// This runs only when DATABASE_VERSION is raised above the stored version.
		DBHelper.upgrade(db, mContext);
	}

}
