/*
 * Opens the app's SQLite file "videos.db" at version 1, and on first creation adds a bookmarks
 * table with text columns id, title and path. bookMarkVideo adds one row per call.
 */
package com.evbevex.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evbevex.javafiles.Video;

/**
 * The app's database, which keeps the bookmarked videos.
 */
public class LocalDatabaseHandler extends SQLiteOpenHelper {

    /** The Constant TABLE_BOOKMARKS. */
    public static final String TABLE_BOOKMARKS = "bookmarks";

    public LocalDatabaseHandler(Context context) {
        super(context, "videos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or constraint, so bookmarking the same video twice stores two rows.
        db.execSQL("CREATE TABLE " + TABLE_BOOKMARKS + " (id TEXT, title TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores the video's id, title and path in the bookmarks table.
     */
    public void bookMarkVideo(Video video) {
        ContentValues values = new ContentValues();
        values.put("id", video.getId());
        values.put("title", video.getTitle());
        values.put("path", video.getPath());
        getWritableDatabase().insert(TABLE_BOOKMARKS, null, values);
    }
}
