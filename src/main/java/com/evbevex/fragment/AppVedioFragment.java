/*
 * Shows a fixed list of three Video rows and opens AppVideoPlayer for the row the user taps.
 * onCreateView inflates the layout and calls videoInitializer, which rebuilds the public static
 * videoList. It then wraps that list in an AppVideoAdapter and registers the fragment as the click
 * listener. The intent carries only the ACTION tag and the row position, so that index matches the
 * list only while the list keeps this order.
 */
package com.evbevex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.MxPlayer.MaxPlayer_2017.AppVideoPlayer;
import com.MxPlayer.MaxPlayer_2017.R;
import com.evbevex.adapter.AppVideoAdapter;
import com.evbevex.javafiles.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class AppVedioFragment.
 */
public class AppVedioFragment extends Fragment implements AdapterView.OnItemClickListener {

    /** The Constant ACTION. */
    public static final String ACTION = "app_Video_fragment";

    /** The adapter. */
    private AppVideoAdapter adapter;

    /** The video list. */
    public static List<Video> videoList;

    /** The app video list view. */
    private ListView appVideoListView;

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_list_activity_layout, container, false);
        appVideoListView = view.findViewById(R.id.list_view);
        // videoInitializer has to run before the adapter is built, because it is what assigns
        // videoList; on the first creation the field would otherwise still be null.
        videoInitializer();
        adapter = new AppVideoAdapter(getActivity(), videoList);
        appVideoListView.setAdapter(adapter);
        appVideoListView.setOnItemClickListener(this);
        return view;
    }

    /**
     * This method is used to set videos list.
     * <p/>
     */
    private void videoInitializer() {
        // A new list on every call means recreating the view replaces the three rows instead of
        // adding three more.
        videoList = new ArrayList<Video>();
        Video mDetails = new Video();
        mDetails.setId(1 + "");
        mDetails.setTitle("Funny Video");
        videoList.add(mDetails);
        mDetails = new Video();
        mDetails.setId(1 + "");
        mDetails.setTitle("Funny Baby");
        videoList.add(mDetails);
        mDetails = new Video();
        mDetails.setId(1 + "");
        mDetails.setTitle("Fuuny Student");
        videoList.add(mDetails);
    }

    /*
     * (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView,
     * android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Intent intent = new Intent(getActivity(), AppVideoPlayer.class);
        intent.setAction(ACTION);
        // The position is zero-based, so tapping the second row ("Funny Baby") sends 1.
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
