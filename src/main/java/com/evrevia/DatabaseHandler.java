package com.evrevia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: tbl_notification keeps each push message, its columns in the order
 * Fragment_Notification_Hostel reads them (id, text, type, date).
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "evrevia.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tbl_notification (fld_notification_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "fld_notification TEXT, fld_notification_type TEXT, fld_notification_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tbl_notification");
        onCreate(db);
    }
}
