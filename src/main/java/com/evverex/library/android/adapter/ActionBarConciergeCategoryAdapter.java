/*
 * Backs an action bar navigation list. The bar calls getView for the collapsed spinner row and
 * getDropDownView for each row of the open list, and both read the category at the given position
 * from the list passed in. Positions double as item ids, and row views are reused when the bar
 * hands one back.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.ConciergeCategory;
import com.evverex.library.android.R;

import java.util.ArrayList;

/**
 * The action bar's drop-down of visitor-guide categories: the bar shows the section over the
 * chosen category, the list shows the category names.
 */
public class ActionBarConciergeCategoryAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<ConciergeCategory> mConciergeCategories;

    public ActionBarConciergeCategoryAdapter(Context context, ArrayList<ConciergeCategory> conciergeCategories) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mConciergeCategories = conciergeCategories;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; inflating with attachToRoot false applies the
        // parent's layout params without adding the view to the parent.
        View v = convertView != null ? convertView : mInflater.inflate(R.layout.action_bar_item, parent, false);
        ((TextView) v.findViewById(R.id.title)).setText(mContext.getString(R.string.visitor_guide));
        ((TextView) v.findViewById(R.id.subtitle)).setText(getItem(position).name);
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : mInflater.inflate(R.layout.action_bar_drop_down_item, parent, false);
        ((TextView) v.findViewById(R.id.title)).setText(getItem(position).name);
        return v;
    }

    @Override
    public int getCount() {
        // The list is used as passed in, with no null check, so the constructor must get a list
        // before the bar asks for a count.
        return mConciergeCategories.size();
    }

    @Override
    public ConciergeCategory getItem(int position) {
        return mConciergeCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
