/*
 * Opens applock.db at version 1 through one SQLiteOpenHelper shared by the whole process.
 * getInstance builds it lazily, and onCreate makes the single-column table the first time the file
 * is opened.
 */
package com.talvelor.applocker.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One helper for the whole app, so every LockedAppDao shares the same database. Table
 * table_applock holds one row per locked package in its name column.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {

    private static AppDatabaseHelper instance;

    private AppDatabaseHelper(Context context) {
        super(context, "applock.db", null, 1);
    }

    /**
     * The method is synchronized so that two first callers on different threads cannot each build
     * a helper.
     */
    public static synchronized AppDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the static instance
            // holds on to no Activity.
            instance = new AppDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE table_applock (name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
