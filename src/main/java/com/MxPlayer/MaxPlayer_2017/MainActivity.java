/*
 * Sets up the launcher screen as a ViewPager of four pages. The adapter's count comes from TITLES,
 * so positions run from 0 to 3, and each position maps to a new fragment for one video list and to
 * the matching title.
 */
package com.MxPlayer.MaxPlayer_2017;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.evbevex.fragment.AppVedioFragment;
import com.evbevex.fragment.MobileVideoFragment;
import com.evbevex.fragment.StreamingFragment;
import com.evbevex.fragment.YoutubePlaylistFragment;

/**
 * The launcher: the four video lists as four titled pages.
 */
public class MainActivity extends FragmentActivity {

    /** The page titles. */
    private static final String[] TITLES = { "Mobile Videos", "App Videos", "Streaming", "Playlists" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 3, the last page, falls to the default, which gives the playlist page.
                switch (position) {
                case 0:
                    return new MobileVideoFragment();
                case 1:
                    return new AppVedioFragment();
                case 2:
                    return new StreamingFragment();
                default:
                    return new YoutubePlaylistFragment();
                }
            }

            @Override
            public int getCount() {
                // The page count and the titles come from one array, so adding a page means adding
                // a title and a case here together.
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
    }
}
