/*
 * Loads the device's videos off the main thread, lists them, opens LocalVideoPlayerActivity on a
 * tap, and lets the user select several rows to bookmark them in a local database. onCreateView
 * creates the database handler and starts LoadVideoAsyc. That task shows a progress dialog,
 * queries SystemMediaQuery in the background, then dismisses the dialog and calls updateUI.
 * updateUI stores the result in the public static videoList, builds the adapter and installs the
 * click and multi-choice listeners. Until the load finishes, the list has no adapter and no
 * listeners.
 */
package com.evbevex.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.MxPlayer.MaxPlayer_2017.LocalVideoPlayerActivity;
import com.MxPlayer.MaxPlayer_2017.R;
import com.evbevex.adapter.LocalVideoListAdapter;
import com.evbevex.database.LocalDatabaseHandler;
import com.evbevex.database.SystemMediaQuery;
import com.evbevex.javafiles.Video;

import java.util.List;
import java.util.Set;

/**
 * The Class MobileVideoFragment.
 */
// Fragment for fetching local videos
public class MobileVideoFragment extends Fragment implements AdapterView.OnItemClickListener {

    /** The Constant ACTION. */
    public static final String ACTION = "video_fragment";

    /** The list view. */
    private ListView listView;

    /** The adapter. */
    private LocalVideoListAdapter adapter;

    /** The db handler. */
    public static LocalDatabaseHandler dbHandler;

    /** The video list. */
    public static List<Video> videoList;

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_list_activity_layout, container, false);
        listView = view.findViewById(R.id.list_view);
        dbHandler = new LocalDatabaseHandler(getActivity());
        // The list view stays empty until onPostExecute calls updateUI with the query result.
        new LoadVideoAsyc().execute();
        return view;
    }

    /**
     * This method is used to upload list view adapter.
     * <p/>
     * 
     * @param videoList
     *            the video list
     */
    private void updateUI(List<Video> videoList) {
        // The class name is needed because the parameter has the same name and hides the static
        // field.
        MobileVideoFragment.videoList = videoList;
        adapter = new LocalVideoListAdapter(getActivity(), videoList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // In this mode a long press starts an action mode, and taps then toggle the checked state
        // of rows instead of opening the player.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
            // Counts the checked rows for the action-mode title; onItemCheckedStateChanged changes
            // it and onDestroyActionMode resets it.
            private int nr = 0;

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework the menu was not changed.
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                nr = 0;
                // Clears the adapter's own record of selected rows, so a new action mode starts
                // with none marked.
                adapter.clearSelection();
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuInflater inflater = mode.getMenuInflater();
                inflater.inflate(R.menu.off_bm_menu, menu);
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

                if (item.getItemId() == R.id.menu_bookmark) {

                    // The adapter's set is kept in step with the checked rows by
                    // onItemCheckedStateChanged, and each entry indexes the static videoList that
                    // updateUI gave to the same adapter.
                    Set<Integer> integers = adapter.getCurrentCheckedPosition();
                    for (Integer a : integers) {
                        dbHandler.bookMarkVideo(MobileVideoFragment.videoList.get(a));
                        Log.i("Bookmarked", MobileVideoFragment.videoList.get(a).getTitle() + "");
                    }
                    // Finishing the mode triggers onDestroyActionMode, which resets nr and clears
                    // the adapter's selection.
                    mode.finish();
                } else

                    return false;
                // True marks the bookmark item as handled; any other item returns false above.
                return true;

            }

            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                if (checked) {
                    nr++;
                    adapter.setNewSelection(position, checked);
                } else {
                    nr--;
                    adapter.removeSelection(position);
                }

                // Checking two rows and then unchecking one gives nr 1 and the title "1 rows
                // selected".
                mode.setTitle(nr + " rows selected");

            }
        });
    }

    /*
     * (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView,
     * android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Intent intent = new Intent(getActivity(), LocalVideoPlayerActivity.class);
        intent.setAction(ACTION);
        // The position indexes the static videoList that updateUI set.
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * The Class LoadVideoAsyc.
     */
    class LoadVideoAsyc extends AsyncTask<Void, Void, List<Video>> {

        /** The dialog. */
        ProgressDialog dialog;

        /** The context, taken while the fragment is attached. */
        Context context;

        /*
         * (non-Javadoc)
         * @see android.os.AsyncTask#onPreExecute()
         */
        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(getActivity());
            // Captured on the UI thread before doInBackground runs; getActivity returns null once
            // the fragment is detached, and the application context does not depend on the
            // fragment staying attached.
            context = getActivity().getApplicationContext();
            dialog.setMessage("Loading...");
            dialog.show();
            super.onPreExecute();
        }

        /*
         * (non-Javadoc)
         * @see android.os.AsyncTask#doInBackground(Params[])
         */
        @Override
        protected List<Video> doInBackground(Void... params) {
            // Runs on a worker thread; the returned list is handed to onPostExecute on the UI
            // thread.
            return SystemMediaQuery.getTrackList(context);
        }

        /*
         * (non-Javadoc)
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(List<Video> result) {
            // A fragment that has left has no activity, and its dialog's window is gone.
            if (getActivity() == null) {
                return;
            }
            // Dismisses the dialog only if it is still visible.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The dialog is already gone when the adapter and listeners are installed.
            updateUI(result);
            super.onPostExecute(result);
        }

    }
}
