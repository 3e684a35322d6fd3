/*
 * Wraps DatabaseHelper for read queries that return each row as ordered name/value pairs. The
 * helper is a static field, so every new QuestionDatabase replaces the helper that all instances
 * share.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class QuestionDatabase {
 
  public static DatabaseHelper databaseHelper;
  
  public QuestionDatabase(Context context) {
    databaseHelper = new DatabaseHelper(context);
  }
  
  /**
   * Runs raw SQL, binding any arguments to its ? marks. Each result row becomes a list of column name and value
   * pairs, in column order.
   */
  public ArrayList<ArrayList<Pair<String, String>>> query(String query, String... args) {
    ArrayList<ArrayList<Pair<String, String>>> returnArray = new ArrayList<ArrayList<Pair<String, String>>>();
    SQLiteDatabase db = databaseHelper.getReadableDatabase();
    Cursor cursor = db.rawQuery(query, args);
    while (cursor.moveToNext()) {
      ArrayList<Pair<String, String>> row = new ArrayList<Pair<String, String>>();
      for (int colIdx = 0; colIdx < cursor.getColumnCount(); colIdx++) {
        String key = cursor.getColumnName(colIdx);
        String value = cursor.getString(colIdx);
        // Null and empty cells both come back as "---", so callers cannot tell them apart from a
        // stored "---".
        if (value == null || value.equals(""))
          value = "---";
        row.add(new Pair<String, String>(key, value));
      }
      returnArray.add(row);
    }
    cursor.close();
    // The database is closed after every query, so each call opens it again.
    db.close();
    return returnArray;
  }

}
