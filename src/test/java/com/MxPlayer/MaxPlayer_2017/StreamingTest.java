/*
 * Drives the list from openTab(2) through its feed load: playing a tapped item, a recreate while
 * the load is held back, and the no-network, Wi-Fi-only and missing-feed cases. Each test changes
 * the network, background work or feed root before calling openTab.
 */
package com.MxPlayer.MaxPlayer_2017;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class StreamingTest extends AppTest {

    /**
     * JUnit makes a fresh empty folder for each test, so as a feed root it holds no file for any
     * request.
     */
    @Rule
    public TemporaryFolder emptyFeeds = new TemporaryFolder();

    @Test
    public void listsThePlayableItemsAndPlaysTheTappedOne() {
        ListView list = openTab(2);
        assertEquals("Ocean Waves, City Lights", titles(list));
        assertEquals("http://media.example/city.mp4", playing(tap(list, 1, StreamingVideoPlayerActivity.class)));
    }

    @Test
    public void turningTheDeviceWhileTheFeedLoadsListsItOnce() {
        // Holding background work before the tab opens keeps the feed load unfinished across the
        // recreate.
        holdBackground();
        openTab(2);
        app.recreate();
        runBackground();
        // The list and the adapter that it holds agree until the loaded items are handed over.
        assertEquals(list(2).getCount(), list(2).getAdapter().getCount());
        // The items appear only once the main looper runs its queued work, and must appear once,
        // not twice.
        ShadowLooper.idleMainLooper();
        assertEquals("Ocean Waves, City Lights", titles(list(2)));
    }

    @Test
    public void withNoNetworkToastsAndListsNothing() {
        // With no active network the tab lists nothing and shows a toast instead.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, openTab(2).getAdapter().getCount());
        assertEquals("Check Your Network Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overWifiWithNoMobileRadioListsTheFeed() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        // Wi-Fi is connected and active while the mobile entry is null, and the feed must still be
        // listed.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        network.setActiveNetworkInfo(wifi);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertEquals("Ocean Waves, City Lights", titles(openTab(2)));
    }

    @Test
    public void aMissingFeedListsNothing() throws Exception {
        // With an empty folder as the feed root, no feed file is found, so the list must stay
        // empty.
        serveFeeds(emptyFeeds.getRoot().toPath());
        assertEquals(0, openTab(2).getAdapter().getCount());
    }
}
