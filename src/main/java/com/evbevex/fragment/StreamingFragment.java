package com.evbevex.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.MxPlayer.MaxPlayer_2017.R;
import com.MxPlayer.MaxPlayer_2017.StreamingVideoPlayerActivity;
import com.evbevex.adapter.RssfeedAdapter;
import com.evbevex.javafiles.InternetConnection;
import com.evbevex.javafiles.RssFeedParser;
import com.evbevex.javafiles.Video;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NodeList;

/**
 * The Class StreamingFragment.
 */
public class StreamingFragment extends Fragment implements AdapterView.OnItemClickListener {

    /** The Constant ACTION. */
    public static final String ACTION = "streaming_Video_fragment";

    /** The adapter. */
    private RssfeedAdapter adapter;

    /** The video details. */
    public static List<Video> videoDetails;

    /** The streaming video list. */
    private ListView streamingVideoList;

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance; the background task fills it and onCreateView reuses
        // it if recreated.
        videoDetails = new ArrayList<Video>();
        // Loading starts in onCreate, before the view exists, so the adapter may first show an
        // empty list.
        startLoading();
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_list_activity_layout, container, false);
        streamingVideoList = view.findViewById(R.id.list_view);
        // Attaches whatever has been loaded so far; onPostExecute calls updateUi again with the
        // filled list.
        updateUi();
        return view;
    }

    /**
     * This method is used to start loading.
     * <p/>
     */
    public void startLoading() {
        // With no connection nothing is loaded and videoDetails stays empty.
        if (InternetConnection.checkNetworkConnection(getActivity().getBaseContext())) {
            new LoadStreamAsyc().execute();
        } else {
            // The base context is used for the toast rather than the fragment's activity directly.
            Toast.makeText(getActivity().getBaseContext(), "Check Your Network Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Update ui.
     */
    private void updateUi() {
        adapter = new RssfeedAdapter(getActivity(), videoDetails);
        streamingVideoList.setAdapter(adapter);
        streamingVideoList.setOnItemClickListener(this);
    }

    /*
     * (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView,
     * android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Intent intent = new Intent(getActivity(), StreamingVideoPlayerActivity.class);
        intent.setAction(ACTION);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * The Class LoadStreamAsyc.
     */
    class LoadStreamAsyc extends AsyncTask<Void, Void, Void> {

        /** The dialog. */
        ProgressDialog dialog;

        /** The loaded videos, handed to the list on the UI thread. */
        List<Video> loaded = new ArrayList<Video>();

        /*
         * (non-Javadoc)
         * @see android.os.AsyncTask#onPreExecute()
         */
        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading...");
            dialog.show();
            super.onPreExecute();
        }

        /*
         * (non-Javadoc)
         * @see android.os.AsyncTask#doInBackground(Params[])
         */
        @Override
        protected Void doInBackground(Void... params) {
            RssFeedParser rssFeedParser = new RssFeedParser();

            // A null node list means nothing was parsed; the loop is skipped and the list stays
            // empty.
            NodeList videoList = rssFeedParser.getRSSFeedItems();
            if (videoList != null) {
                int i = 0;
                int length = videoList.getLength();
                while (i < length) {
                    Video video = rssFeedParser.getResult(videoList, i);
                    // Items that the parser cannot turn into a Video are dropped, so list
                    // positions may not match node indexes.
                    if (video != null) {
                        // Items are kept apart from the list the adapter may already hold until
                        // onPostExecute adds them.
                        loaded.add(video);
                    }
                    i++;
                }
                return null;
            }
            return null;
        }

        /*
         * (non-Javadoc)
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(Void result) {
            // A fragment that has left has no activity, and its dialog's window is gone.
            if (getActivity() == null) {
                return;
            }
            // Rebuilding the adapter here shows the items loaded in doInBackground.
            videoDetails.addAll(loaded);
            updateUi();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            super.onPostExecute(result);
        }

    }
}
