/*
 * Exercises the device-video page against videos put into the media store. The tests cover listing
 * them, playing a tapped row, bookmarking checked rows into the database, recreating the activity
 * while the load is held back, and an empty store.
 */
package com.MxPlayer.MaxPlayer_2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.widget.ListView;

import com.evbevex.adapter.LocalVideoListAdapter;
import com.evbevex.fragment.MobileVideoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

public class MobileVideoTest extends AppTest {

    /** Opens the tab with two videos in the device's media store. */
    private ListView openWithTwoVideos() {
        // Only title, display name and type are given; the media store fills in the id and the
        // file path that the player test later matches.
        for (String title : new String[] { "Holiday", "Party" }) {
            ContentValues video = new ContentValues();
            video.put(MediaStore.Video.Media.TITLE, title);
            video.put(MediaStore.Video.Media.DISPLAY_NAME, title + ".mp4");
            video.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
        }
        return openTab(0);
    }

    @Test
    public void listsTheDevicesVideosAndPlaysTheTappedOne() {
        ListView list = openWithTwoVideos();
        assertEquals("Holiday, Party", titles(list));
        String path = playing(tap(list, 1, LocalVideoPlayerActivity.class));
        // The path is expected under a Movies folder, named after the title with an optional
        // suffix of digits.
        assertTrue(path, path.matches("/.*/Movies/Party-?-?\\d+\\.mp4"));
    }

    @Test
    public void bookmarksTheCheckedVideos() {
        ListView list = openWithTwoVideos();
        // Checking rows goes through the list's multi-choice mode, whose action-mode title reports
        // the count.
        list.setItemChecked(0, true);
        list.setItemChecked(1, true);
        // The action mode is not public on ListView, so it is read from its private field.
        ActionMode mode = ReflectionHelpers.getField(list, "mChoiceActionMode");
        assertEquals("2 rows selected", mode.getTitle());

        mode.getMenu().performIdentifierAction(R.id.menu_bookmark, 0);
        Cursor rows = MobileVideoFragment.dbHandler.getReadableDatabase()
                .rawQuery("SELECT id, title, path FROM bookmarks ORDER BY id", null);
        assertEquals(2, rows.getCount());
        rows.moveToLast();
        assertEquals("2 Party " + MobileVideoFragment.videoList.get(1).getPath(),
                rows.getString(0) + " " + rows.getString(1) + " " + rows.getString(2));
        // Bookmarking is expected to clear the adapter's checked positions.
        assertTrue(((LocalVideoListAdapter) list.getAdapter()).getCurrentCheckedPosition().isEmpty());
    }

    @Test
    public void turningTheDeviceWhileLoadingListsTheVideos() {
        // Background work is held back so the load is still pending when the activity is
        // recreated; the recreated activity's list must still show both videos.
        holdBackground();
        openWithTwoVideos();
        app.recreate();
        runBackground();
        ShadowLooper.idleMainLooper();
        assertEquals("Holiday, Party", titles(list(0)));
    }

    @Test
    public void anEmptyMediaStoreGivesAnEmptyList() {
        // Nothing is inserted here, so the media store is empty.
        assertEquals(0, openTab(0).getAdapter().getCount());
    }
}
