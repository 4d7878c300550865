/*
 * Stores the remembered login in a single-row table. Saving deletes every row before inserting
 * one, so at most one row exists. Each method opens the database, does its work and closes the
 * helper, so no connection stays open between calls.
 */
package android.parsic.parsilab.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the last login ("remember me") in one row.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade, so the schema is only built on first creation.
        super(context, "ParsiLab.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE LastLoginInfo (UserName TEXT, Password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public String Get_LastLoginInfo_UserName() {
        return GetLastLoginInfo("UserName");
    }

    public String Get_LastLoginInfo_Password() {
        return GetLastLoginInfo("Password");
    }

    // The callers test the result with != "", so nothing stored gives that literal
    private String GetLastLoginInfo(String column) {
        Cursor cursor = getReadableDatabase().query("LastLoginInfo", new String[]{column}, null, null, null, null, null);
        try {
            // Gives "" when there is no row or the column is null.
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        } finally {
            cursor.close();
            // Closes the helper after each read; the next call reopens it.
            close();
        }
    }

    public void SaveLastLoginInfo(String userName, String password) {
        SQLiteDatabase db = getWritableDatabase();
        // Delete before insert keeps a single row, so the reads' first row is the last save.
        db.delete("LastLoginInfo", null, null);
        ContentValues values = new ContentValues();
        values.put("UserName", userName);
        values.put("Password", password);
        db.insert("LastLoginInfo", null, values);
        close();
    }

    public void DeleteLastLoginInfo() {
        getWritableDatabase().delete("LastLoginInfo", null, null);
        close();
    }
}
