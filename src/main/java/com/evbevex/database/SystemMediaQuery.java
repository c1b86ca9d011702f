package com.evbevex.database;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.evbevex.javafiles.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's videos from the media store.
 */
public class SystemMediaQuery {

    /**
     * The videos of the media store, each with its id, title and path; empty when it gives none.
     */
    public static List<Video> getTrackList(Context context) {
        List<Video> videos = new ArrayList<Video>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA },
                null, null, null);
        // The resolver can return null, which gives an empty list.
        if (cursor == null) {
            return videos;
        }
        // Column indexes are the same for every row, so they are looked up once.
        int id = cursor.getColumnIndex(MediaStore.Video.Media._ID);
        int title = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
        int path = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
        // Rows keep the provider's default order, which becomes the list's order.
        while (cursor.moveToNext()) {
            Video video = new Video();
            video.setId(cursor.getString(id));
            video.setTitle(cursor.getString(title));
            video.setPath(cursor.getString(path));
            videos.add(video);
        }
        cursor.close();
        return videos;
    }
}
