package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Showing;
import com.evverex.library.android.R;

import java.util.ArrayList;

/**
 * Lists an event's showings by their start times; when the event sells tickets each row says so.
 */
public class ShowingAdapter extends BaseAdapter {

    /**
     * This is read in each getView, so a change only shows on rows as they are next bound.
     */
    public boolean linkToTickets;
    private LayoutInflater mInflater;
    private ArrayList<Showing> mShowings;

    public ShowingAdapter(Context context, ArrayList<Showing> showings) {
        mInflater = LayoutInflater.from(context);
        mShowings = showings;
    }

    public void setShowings(ArrayList<Showing> showings) {
        mShowings = showings;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Inflate only when there is no row to reuse. The date is set on every call.
        if (v == null) {
            v = mInflater.inflate(R.layout.showing_list_item, parent, false);
        }
        ((TextView) v.findViewById(R.id.date)).setText(getItem(position).formattedStartTime);
        // It is set both ways because a reused row may carry the other state.
        v.findViewById(R.id.subtitle).setVisibility(linkToTickets ? View.VISIBLE : View.GONE);
        return v;
    }

    @Override
    public int getCount() {
        // The event may have no showings at all, so a null list counts as empty.
        return mShowings == null ? 0 : mShowings.size();
    }

    @Override
    public Showing getItem(int position) {
        return mShowings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
