package app.quiz.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The database for holding and managing words for "Guess the word" game
 * 
 */
public class WordDatabaseHelper extends SQLiteOpenHelper {
	public Context context;

	public WordDatabaseHelper(Context context) {
		// Version 2. Raising this number makes onUpgrade run on existing databases.
		super(context, "guessTheWord.db", null, 2);
		this.context = context;
	}

	@Override
	public void close() {
		// Exceptions from closing are swallowed, so callers never see a failure from close.
		try {
			super.close();
		} catch (Exception ex) {
		}
	}

	// create DB structure and run the initial statements
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table WORDS (_id integer primary key autoincrement, unlocked INTEGER,solved INTEGER,score INTEGER,word TEXT,letters TEXT,image TEXT,suggestion TEXT,reference TEXT,url TEXT);");

		BufferedReader reader;
		try
		{

			reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open("InitializeDB.txt"), "UTF-8"));

			String mLine;
			// Each line of InitializeDB.txt runs as one SQL statement, so a statement cannot span
			// lines. A failing statement throws out of onCreate, and an IOException leaves the
			// table only partly filled.
			while ((mLine = reader.readLine()) != null) {
				db.execSQL(mLine);
			}
			reader.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	// if upgraded, try to upgrade DB structure
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		BufferedReader reader;
		try
		{
			// All of upgradeDB.txt runs on every upgrade, whatever the old and new versions are.
			reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open("upgradeDB.txt"), "UTF-8"));

			String mLine;
			while ((mLine = reader.readLine()) != null) {
				try
				{
					db.execSQL(mLine);
				}
				catch(Exception ex){
					// ignore a failing statement and go on with the next line
				}
			}
			reader.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
