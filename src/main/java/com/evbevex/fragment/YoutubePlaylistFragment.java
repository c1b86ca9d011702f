/*
 * Shows a fixed list of eleven titled entries and, on a tap, starts HomeActivity with the tapped
 * entry's title and path string as extras. onCreateView gets the list from getCartoonList, which
 * also stores it in the static cartoonList. onItemClick reads that same static list by position,
 * so the rows and the extras always come from one list in one order. Each entry's path field holds
 * an identifier string rather than a file location, and it is forwarded under the ID_EXTRA key.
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

import com.MxPlayer.MaxPlayer_2017.HomeActivity;
import com.MxPlayer.MaxPlayer_2017.R;
import com.evbevex.adapter.ChannelListAdapter;
import com.evbevex.javafiles.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class YoutubePlaylistFragment.
 */
public class YoutubePlaylistFragment extends Fragment implements AdapterView.OnItemClickListener {

    /** The listview. */
    private ListView listView;

    /** The adapter. */
    private ChannelListAdapter adapter;

    /** The Constant ID_TITLE. */
    public static final String ID_TITLE = "title";

    /** The Constant ID_EXTRA. */
    public static final String ID_EXTRA = "ID";

    /** The cartoon list. */
    private static List<Video> cartoonList;

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.listview, container, false);
        listView = v.findViewById(R.id.list_view);
        // getCartoonList assigns the static field here, before any tap can reach onItemClick.
        adapter = new ChannelListAdapter(getActivity(), getCartoonList());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return v;
    }

    /**
     * This method is used to set cartoon list.
     * <p/>
     * 
     * @return list
     */
    private List<Video> getCartoonList() {
        // A new list on every call means recreating the view replaces the eleven entries instead
        // of adding eleven more.
        cartoonList = new ArrayList<Video>();
        // The variable is reused, but each block assigns a new Video first. Adding the same object
        // twice would make both rows show the last title and path set on it.
        Video video;

        video = new Video();
        video.setTitle("Atomic Betty");
        // The path string is passed on unchanged as the ID extra when this row is tapped.
        video.setPath("PL4E272D49F6209D23");
        cartoonList.add(video);

        video = new Video();
        video.setTitle("Bart Simpson");
        video.setPath("PLCF4E9612CFF6AD62");
        cartoonList.add(video);

        video = new Video();
        video.setTitle("Donald Duck");
        video.setPath("PLC6sg7RTYSslyIGLHXf4WqYV8ThGCGFY8");
        cartoonList.add(video);

        video = new Video();
        video.setTitle("Ben 10");
        video.setPath("PL23D4838A1F65FAFC");
        cartoonList.add(video);

        video = new Video();
        video.setTitle("Bobby Hill");
        video.setPath("RD1u4oXXL1a5A");
        cartoonList.add(video);

        video = new Video();
        video.setTitle("Bugs Bunny");
        video.setPath("PLCDA04E916BC6C7CE");
        cartoonList.add(video);

        video = new Video();
        video.setTitle("Chota Bheem");
        video.setPath("CLey2DCDYeMhw");
        cartoonList.add(video);

        video = new Video();
        video.setTitle("Doffy Duck");
        video.setPath("PLgJdXLHY6kgJisZblV82wUdnVzVW36sWd");
        cartoonList.add(video);

        video = new Video();
        video.setTitle("Porky Pig");
        video.setPath("PLCgRoGh7GXVab_-5K6V-_KaSxcxjioQDq");
        cartoonList.add(video);

        video = new Video();
        video.setTitle("Scooby Doo");
        video.setPath("PLiz2R-QaHSOv4oNvlg0bXSXfvKFiyN9Ox");
        cartoonList.add(video);

        video = new Video();
        video.setTitle("Powerpuff Girls");
        video.setPath("PLiz2R-QaHSOszAyzso57QFgGO-gNQo_61");
        cartoonList.add(video);
        // The returned list is the same object as cartoonList, so the adapter and onItemClick
        // agree on order; for example, position 3 is "Ben 10".
        return cartoonList;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView,
     * android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // The intent names HomeActivity directly and sets no action, unlike the other fragments'
        // player intents.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        // Appending "" turns a null title or path into the text "null" rather than a null extra.
        intent.putExtra(ID_TITLE, cartoonList.get(position).getTitle() + "");
        // The path goes under the key "ID" and the title under "title", the values of ID_EXTRA and
        // ID_TITLE.
        intent.putExtra(ID_EXTRA, cartoonList.get(position).getPath() + "");
        startActivity(intent);
    }
}
