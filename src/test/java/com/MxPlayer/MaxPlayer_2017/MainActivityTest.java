/*
 * Launches the app on the first page and checks that the pager has four pages with their titles in
 * order, and that the first list already has an adapter.
 */
package com.MxPlayer.MaxPlayer_2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void opensWithTheFourTabsAndTheFirstList() {
        ListView first = openTab(0);
        PagerAdapter pages = ((ViewPager) app.get().findViewById(R.id.pager)).getAdapter();
        assertEquals(4, pages.getCount());
        // The four titles are joined with spaces so that a single assertion checks both their text
        // and their order.
        assertEquals("Mobile Videos App Videos Streaming Playlists", pages.getPageTitle(0) + " " + pages.getPageTitle(1)
                + " " + pages.getPageTitle(2) + " " + pages.getPageTitle(3));
        assertNotNull(first.getAdapter());
    }
}
