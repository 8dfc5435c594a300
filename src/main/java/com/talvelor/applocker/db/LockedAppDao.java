/*
 * Reads and writes package names in table_applock through a shared AppDatabaseHelper. Callers must
 * call open before addApp, removeApp or getAllApps, since those use the database field it sets,
 * and call close afterwards; close shuts the helper itself.
 */
package com.talvelor.applocker.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class LockedAppDao {
    
    AppDatabaseHelper helper;
    SQLiteDatabase database;
    Context context;
    
    private String[] projection = { "name" };

    public LockedAppDao(Context context) {
        this.context = context;
        this.helper = AppDatabaseHelper.getInstance(context);
    }

    public void open() throws SQLException {
        database = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    public long addApp(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);

        // Returns the new row id, or -1 if the insert fails.
        return database.insert("table_applock", null, values);
    }

    public void removeApp(String name) {
        // Removes every row with this name, so duplicates all go at once; a name with no row
        // deletes nothing.
        database.delete("table_applock", "name=?", new String[]{ name });
    }

    public ArrayList<String> getAllApps() {
        ArrayList<String> apps = new ArrayList<String>();

        // The distinct flag makes a name stored twice appear once in the result.
        Cursor cursor = database.query(true, "table_applock", projection, null, null, null, null, null, null);

        // On an empty table the cursor is already after the last row, so the loop does not run and
        // an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String app = readName(cursor);
            apps.add(app);
            cursor.moveToNext();
        }

        cursor.close();
        return apps;
    }

    private String readName(Cursor cursor) {
        String name = null;

        if (cursor != null && cursor.getCount() != 0) {
            name = cursor.getString(cursor.getColumnIndex("name"));
        }

        return name;
    }
}
