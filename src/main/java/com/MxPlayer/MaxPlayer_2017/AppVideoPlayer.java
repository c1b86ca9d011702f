package com.MxPlayer.MaxPlayer_2017;

import android.net.Uri;

import com.evbevex.javafiles.Video;

/**
 * The player screen for the videos that ship with the app, in res/raw.
 */
public class AppVideoPlayer extends LocalVideoPlayerActivity {

    /** The raw videos, in the order of AppVedioFragment's list. */
    private static final int[] VIDEOS = { R.raw.funny_video, R.raw.funny_baby, R.raw.funny_student };

    @Override
    protected Uri getVideoUri(Video video, int position) {
        // position indexes VIDEOS directly, so this array must keep one entry per row of the app
        // video list, in the same order.
        return Uri.parse("android.resource://" + getPackageName() + "/" + VIDEOS[position]);
    }
}
