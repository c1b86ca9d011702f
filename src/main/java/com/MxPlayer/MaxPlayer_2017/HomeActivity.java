/*
 * Shows one playlist's videos. onCreate takes the title and playlist id from the starting intent
 * and runs LoadPlaylistAsyc, which fetches and parses the playlist's RSS feed off the main thread
 * and then, back on it, stores the videos in the static videoList and lists them. A tapped row
 * starts StreamingVideoPlayerActivity with this class's ACTION and the row's position. That player
 * picks HomeActivity.videoList by the action and plays the video at that position, so the rows and
 * the list must keep the same order.
 */
package com.MxPlayer.MaxPlayer_2017;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evbevex.adapter.RssfeedAdapter;
import com.evbevex.fragment.YoutubePlaylistFragment;
import com.evbevex.javafiles.RssFeedParser;
import com.evbevex.javafiles.UrlFormatter;
import com.evbevex.javafiles.Video;

import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

/**
 * A playlist's videos, loaded from its feed.
 */
public class HomeActivity extends Activity implements AdapterView.OnItemClickListener {

    /** The Constant ACTION. */
    public static final String ACTION = "home_activity";

    /** The video list. */
    public static List<Video> videoList = new ArrayList<Video>();

    /** The list view. */
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list_activity_layout);
        setTitle(getIntent().getStringExtra(YoutubePlaylistFragment.ID_TITLE));
        listView = findViewById(R.id.list_view);
        listView.setOnItemClickListener(this);
        // The feed load starts at once; until it finishes the list has no adapter, so there are no
        // rows to tap.
        new LoadPlaylistAsyc().execute(getIntent().getStringExtra(YoutubePlaylistFragment.ID_EXTRA));
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Intent intent = new Intent(this, StreamingVideoPlayerActivity.class);
        intent.setAction(ACTION);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * The Class LoadPlaylistAsyc.
     */
    class LoadPlaylistAsyc extends AsyncTask<String, Void, List<Video>> {

        @Override
        protected List<Video> doInBackground(String... ids) {
            // ids[0] is the playlist id from the intent; "&alt=rss" is appended so the parser gets
            // an RSS document.
            RssFeedParser parser = new RssFeedParser(UrlFormatter.buildUrlForYoutubePlaylistFeed(ids[0]) + "&alt=rss");
            List<Video> videos = new ArrayList<Video>();
            NodeList items = parser.getRSSFeedItems();
            // getRSSFeedItems gives null when fetching or parsing fails; the null check then ends
            // the loop at once and an empty list is returned.
            for (int i = 0; items != null && i < items.getLength(); i++) {
                Video video = parser.getResult(items, i);
                // Items without media:content give null and are left out, so positions count only
                // items that have a playable URL.
                if (video != null) {
                    videos.add(video);
                }
            }
            return videos;
        }

        @Override
        protected void onPostExecute(List<Video> result) {
            // The static list is replaced before the adapter is set, so a row's position indexes
            // the same list that the player reads.
            videoList = result;
            listView.setAdapter(new RssfeedAdapter(HomeActivity.this, videoList));
        }
    }
}
