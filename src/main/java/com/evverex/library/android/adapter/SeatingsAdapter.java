/*
 * Shows each Seating's name in a one-text row, reusing convertView when given but looking the
 * TextView up again on every call. The list may be null, and then getCount is zero so getItem is
 * never asked for a row. setSeatings only swaps the list and does not call notifyDataSetChanged.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Seating;
import com.evverex.library.android.R;

import java.util.ArrayList;

/**
 * Lists seating charts by name, in the order the list is given.
 */
public class SeatingsAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<Seating> mSeatings;

	public SeatingsAdapter(Context context, ArrayList<Seating> seatings) {
		mInflater = LayoutInflater.from(context);
		mSeatings = seatings;
	}

	public void setSeatings(ArrayList<Seating> seatings) {
		mSeatings = seatings;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = mInflater.inflate(R.layout.seating_list_item, parent, false);
		}
		((TextView) v.findViewById(R.id.name)).setText(getItem(position).name);
		return v;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, from the constructor or from setSeatings.
		return mSeatings == null ? 0 : mSeatings.size();
	}

	@Override
	public Seating getItem(int position) {
		return mSeatings.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
