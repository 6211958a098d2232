/*
 * Gives the action bar's venue spinner its rows from the list passed in. getView draws the
 * collapsed row with a fixed heading string over the selected venue's title, and getDropDownView
 * draws one title row per venue. The context is kept only to look up that heading string on each
 * call.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Venue;
import com.evverex.library.android.R;

import java.util.ArrayList;

/**
 * The action bar's drop-down of venues: the bar shows the section over the chosen venue, the
 * list shows the venue names.
 */
public class ActionBarVenueAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<Venue> mVenues;

    public ActionBarVenueAdapter(Context context, ArrayList<Venue> venues) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mVenues = venues;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : mInflater.inflate(R.layout.action_bar_item, parent, false);
        ((TextView) v.findViewById(R.id.title)).setText(mContext.getString(R.string.directions));
        ((TextView) v.findViewById(R.id.subtitle)).setText(getItem(position).title);
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : mInflater.inflate(R.layout.action_bar_drop_down_item, parent, false);
        ((TextView) v.findViewById(R.id.title)).setText(getItem(position).title);
        return v;
    }

    @Override
    public int getCount() {
        // There is no null check, so the venues must be in the list before the adapter is built.
        return mVenues.size();
    }

    @Override
    public Venue getItem(int position) {
        return mVenues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
