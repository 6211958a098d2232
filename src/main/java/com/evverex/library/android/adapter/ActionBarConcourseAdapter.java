/*
 * Feeds an action bar navigation spinner from the concourse levels and the heading given at
 * construction. All three fields are final, so a new list or heading needs a new adapter. getView
 * builds the collapsed spinner row and getDropDownView builds each open row, both taking the level
 * from getItem.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.ConcourseLevel;
import com.evverex.library.android.R;

import java.util.ArrayList;

/**
 * The action bar's drop-down of concourse levels: closed, it shows the given heading over the
 * selected level's title; open, one row per level title.
 */
public class ActionBarConcourseAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final ArrayList<ConcourseLevel> mConcourseLevels;
    /**
     * Shown unchanged in every collapsed row; only the subtitle changes with the selected
     * position.
     */
    private final String mTitle;

    public ActionBarConcourseAdapter(Context context, ArrayList<ConcourseLevel> concourseLevels, String title) {
        mInflater = LayoutInflater.from(context);
        mConcourseLevels = concourseLevels;
        mTitle = title;
    }

    @Override
    public int getCount() {
        // The list is read as given and never null-checked, so the constructor must get a list,
        // even an empty one.
        return mConcourseLevels.size();
    }

    @Override
    public ConcourseLevel getItem(int position) {
        return mConcourseLevels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they shift if the order of the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, because both text fields are overwritten below.
        View view = convertView != null ? convertView : mInflater.inflate(R.layout.action_bar_item, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText(mTitle);
        ((TextView) view.findViewById(R.id.subtitle)).setText(getItem(position).title);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : mInflater.inflate(R.layout.action_bar_drop_down_item, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText(getItem(position).title);
        return view;
    }
}
