/*
 * Stores each custom list as one wide row of a single SQLite table: a title, the word count, a
 * progress value named furthest, then 50 word and definition column pairs, 50 level columns and 50
 * order columns. Rows are addressed by SQLite's ROWID. addData inserts a list, update and shuffle
 * rewrite parts of a row, editlist replaces a row's contents, delete removes a row and showdata
 * returns all rows.
 */
package com.RalriTix.VOCABSWIPE;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    public static final String DATABASE_NAME = "custom.db";

    // Table name
    public static final String TABLE_NAME = "custom_table";
    public static final String TITLE = "custom_title";
    public static final String NUMBER = "word_num";
    public static final String FURTHEST = "furthest";


    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Builds the column list in loops: word1, def1 up to word50, def50, then clevel1 to clevel50
     * and order1 to order50, which gives 203 columns including the first three.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder CREATE_TABLE = new StringBuilder();
        CREATE_TABLE.append("CREATE TABLE ");
        CREATE_TABLE.append(TABLE_NAME);
        CREATE_TABLE.append(" (");
        CREATE_TABLE.append(TITLE);
        CREATE_TABLE.append(" TEXT, ");
        CREATE_TABLE.append(NUMBER);
        CREATE_TABLE.append(" INTEGER, ");
        CREATE_TABLE.append(FURTHEST);
        CREATE_TABLE.append(" INTEGER");
        for (int i = 1; i <= 50; i++) {
            CREATE_TABLE.append(", word");
            CREATE_TABLE.append(i);
            CREATE_TABLE.append(" TEXT, def");
            CREATE_TABLE.append(i);
            CREATE_TABLE.append(" TEXT");
        }
        for (int g = 1; g <= 50; g++) {
            CREATE_TABLE.append(", clevel");
            CREATE_TABLE.append(g);
            CREATE_TABLE.append(" INTEGER");
        }
        for (int g = 1; g <= 50; g++) {
            CREATE_TABLE.append(", order");
            CREATE_TABLE.append(g);
            CREATE_TABLE.append(" INTEGER");
        }
        CREATE_TABLE.append(')');
        db.execSQL(CREATE_TABLE.toString());
    }

    /**
     * Any version change drops the table, losing every saved list, and then recreates it empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(sqLiteDatabase);
    }

    /**
     * furthest starts at 0, and any columns past number stay NULL in the new row.
     */
    public void addData(String title, Integer number, String[] words, String[] definitions, Integer[] levels, List<Integer> order) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TITLE, title);
        contentValues.put(NUMBER, number);
        contentValues.put(FURTHEST, 0);
        for(int i = 1; i <= number; i++) {
            contentValues.put("word" + i, words[i-1]);
            contentValues.put("def" + i, definitions[i-1]);
            contentValues.put("clevel" + i, levels[i-1]);
            contentValues.put("order" + i, order.get(i-1));
        }

        db.insert(TABLE_NAME, null, contentValues);
    }

    /**
     * The caller owns the returned cursor and has to close it.
     */
    public Cursor showdata() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME;
        Cursor cursor = db.rawQuery(query, null);
        return cursor;
    }

    public void delete(int rowNumber) {
        SQLiteDatabase db = this.getWritableDatabase();
        // This table has no INTEGER PRIMARY KEY, so VACUUM may renumber the ROWIDs of the
        // remaining rows; callers should re-read rows after a delete rather than reuse numbers
        // taken before it.
        db.execSQL("DELETE FROM " + TABLE_NAME + " WHERE ROWID= '" + rowNumber + "'");
        db.execSQL("VACUUM");
    }

    /**
     * Sets furthest for the row whose ROWID equals customNumber.
     */
    public void update(int customNumber, int newValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("UPDATE " + TABLE_NAME + " SET " + FURTHEST + "= '" + newValue + "' WHERE ROWID= '" + customNumber + "'");
    }

    /**
     * Resets furthest to 0 and rewrites the first number level and order columns of ROWID
     * rowNumber; words, definitions, title and word count are left as they were.
     */
    public void shuffle(Integer rowNumber, Integer number, Integer[] levels, List<Integer> order) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(FURTHEST, 0);
        for(int i = 1; i <= number; i++) {
            contentValues.put("clevel" + i, levels[i-1]);
            contentValues.put("order" + i, order.get(i-1));
        }
        db.update(TABLE_NAME, contentValues, "ROWID=?", new String[]{Integer.toString(rowNumber)});

    }

    /**
     * Unlike update and shuffle, this targets ROWID rowNumber + 1, so rowNumber 0 edits ROWID 1.
     * Slots above the new number are not written: if a list shrinks from 8 to 5 words, word6 to
     * word8 keep their old values while word_num says 5.
     */
    public void editlist(Integer rowNumber, String title, Integer number, String[] words,
                         String[] definitions, Integer[] levels, List<Integer> order) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TITLE, title);
        contentValues.put(NUMBER, number);
        contentValues.put(FURTHEST, 0);
        for(int i = 1; i <= number; i++) {
            contentValues.put("word" + i, words[i-1]);
            contentValues.put("def" + i ,definitions[i-1]);
            contentValues.put("clevel" + i, levels[i-1]);
            contentValues.put("order" + i, order.get(i-1));
        }
        db.update(TABLE_NAME, contentValues, "ROWID=?", new String[]{Integer.toString(rowNumber + 1)});
    }

}
