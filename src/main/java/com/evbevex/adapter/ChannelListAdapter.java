package com.evbevex.adapter;

import android.content.Context;

import com.evbevex.javafiles.Video;

import java.util.List;

/**
 * Lists videos by title: the local list's adapter, with nothing checked.
 */
public class ChannelListAdapter extends LocalVideoListAdapter {

    public ChannelListAdapter(Context context, List<Video> videos) {
        // Adds nothing; rows and selection come from LocalVideoListAdapter.
        super(context, videos);
    }
}
