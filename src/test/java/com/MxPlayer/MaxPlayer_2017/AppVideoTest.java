/*
 * Opens the app-video page, checks that the three bundled titles are listed in order, then taps
 * the second row and expects that raw resource and its title in AppVideoPlayer.
 */
package com.MxPlayer.MaxPlayer_2017;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;

public class AppVideoTest extends AppTest {

    @Test
    public void listsTheBundledVideosAndPlaysTheTappedOne() {
        ListView list = openTab(1);
        assertEquals("Funny Video, Funny Baby, Fuuny Student", titles(list));
        AppVideoPlayer player = tap(list, 1, AppVideoPlayer.class);
        assertEquals("android.resource://com.MxPlayer.MaxPlayer_2017/" + R.raw.funny_baby, playing(player));
        assertEquals("Funny Baby", player.getTitle());
    }
}
