package com.MxPlayer.MaxPlayer_2017;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StreamingTest extends AppTest {

    @Rule
    public TemporaryFolder emptyFeeds = new TemporaryFolder();

    @Test
    public void listsThePlayableItemsAndPlaysTheTappedOne() {
        ListView list = openTab(2);
        assertEquals("Ocean Waves, City Lights", titles(list));
        assertEquals("http://media.example/city.mp4", playing(tap(list, 1, StreamingVideoPlayerActivity.class)));
    }

    @Test
    public void withNoNetworkToastsAndListsNothing() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, openTab(2).getAdapter().getCount());
        assertEquals("Check Your Network Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingFeedListsNothing() throws Exception {
        serveFeeds(emptyFeeds.getRoot().toPath());
        assertEquals(0, openTab(2).getAdapter().getCount());
    }
}
