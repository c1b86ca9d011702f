/*
 * Checks that tapping entry 0 of the list from openTab(3) opens HomeActivity on the Atomic Betty
 * playlist, that its second video plays, and that UrlFormatter builds encoded search URLs.
 */
package com.MxPlayer.MaxPlayer_2017;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.evbevex.fragment.YoutubePlaylistFragment;
import com.evbevex.javafiles.UrlFormatter;

import org.junit.Test;

public class PlaylistTest extends AppTest {

    @Test
    public void opensThePlaylistAndPlaysItsVideos() {
        // The class passed to tap sets the type of activity it hands back.
        HomeActivity home = tap(openTab(3), 0, HomeActivity.class);
        assertEquals("Atomic Betty", home.getTitle());
        assertEquals("PL4E272D49F6209D23", home.getIntent().getStringExtra(YoutubePlaylistFragment.ID_EXTRA));
        ListView videos = home.findViewById(R.id.list_view);
        assertEquals("Atomic Betty 1, Atomic Betty 2", titles(videos));
        // Position 1 is the second video, so its stream URL, not the first one's, must be playing.
        assertEquals("http://media.example/betty2.mp4", playing(tap(videos, 1, StreamingVideoPlayerActivity.class)));
    }

    @Test
    public void searchUrlsEncodeTheTextAndPlaceTheStartIndex() {
        // The space becomes + and & becomes %26, so the search text cannot split the query string.
        assertEquals("http://gdata.youtube.com/feeds/api/videos?q=tom+%26+jerry&max-results=10&v=2",
                UrlFormatter.buildUrlForSearchString("tom & jerry"));
        // The start index is placed as given: 11 asks for the results after a first page of 10.
        assertEquals("http://gdata.youtube.com/feeds/api/videos?q=tom+%26+jerry&max-results=10&start-index=11&v=2",
                UrlFormatter.buildUrlForLoadMoreSearchString("tom & jerry", "11"));
    }
}
