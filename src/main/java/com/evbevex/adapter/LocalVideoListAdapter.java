package com.evbevex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evbevex.javafiles.Video;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists videos by title and keeps the checked positions, shown in their own colour.
 */
public class LocalVideoListAdapter extends ArrayAdapter<Video> {

    /** The checked row colour. */
    private static final int CHECKED_COLOR = 0xFF1E6BB8;

    /** The checked positions. */
    private final Set<Integer> selection = new HashSet<Integer>();

    public LocalVideoListAdapter(Context context, List<Video> videos) {
        super(context, android.R.layout.simple_list_item_1, videos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // simple_list_item_1 is a single TextView, which makes this cast hold; the title replaces
        // the default toString text.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getTitle());
        // Rows are recycled, so the background is set on every bind, checked or not.
        row.setBackgroundColor(selection.contains(position) ? CHECKED_COLOR : Color.TRANSPARENT);
        return row;
    }

    /** Checks or unchecks a position. */
    public void setNewSelection(int position, boolean checked) {
        if (checked) {
            selection.add(position);
        } else {
            // Unchecking a position that is not checked changes nothing.
            selection.remove(position);
        }
        notifyDataSetChanged();
    }

    /** Unchecks a position. */
    public void removeSelection(int position) {
        setNewSelection(position, false);
    }

    /** Unchecks every position. */
    public void clearSelection() {
        selection.clear();
        notifyDataSetChanged();
    }

    /** The checked positions. */
    public Set<Integer> getCurrentCheckedPosition() {
        // The live set, not a copy; changing it directly skips notifyDataSetChanged.
        return selection;
    }
}
