/*
 * Turns each category into a row with a marker icon, a name and a place count, and keeps the row's
 * child views in a ViewHolder tag so recycled rows skip findViewById. setConciergeCategories swaps
 * the category list, and getCount accepts a null list. The static marker helper maps a category
 * index to one of the pin drawables by name.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.ConciergeCategory;
import com.evverex.library.android.R;

import java.util.ArrayList;

/**
 * Lists the visitor-guide categories with their map marker, name and count of places.
 */
public class ConciergeCategoryAdapter extends BaseAdapter {

    // ic_pin_0 .. ic_pin_14
    private static final int MARKER_COUNT = 15;

    private LayoutInflater mInflater;
    private ArrayList<ConciergeCategory> mConciergeCategories;

    public ConciergeCategoryAdapter(Context context, ArrayList<ConciergeCategory> conciergeCategories) {
        mInflater = LayoutInflater.from(context);
        mConciergeCategories = conciergeCategories;
    }

    /**
     * This only swaps the reference; the list redraws after notifyDataSetChanged is called.
     */
    public void setConciergeCategories(ArrayList<ConciergeCategory> conciergeCategories) {
        mConciergeCategories = conciergeCategories;
    }

    /**
     * The marker drawable for the category at that index; the markers repeat after the last one.
     */
    public static int getMarkerDrawableId(Context context, int index) {
        // Builds the drawable name from the index modulo MARKER_COUNT and resolves it with
        // getIdentifier, which returns 0 when no such drawable exists. For example, index 17 gives
        // 17 % 15 = 2, so the name is ic_pin_2.
        return context.getResources().getIdentifier("ic_pin_" + (index % MARKER_COUNT), "drawable",
                context.getPackageName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        View v = convertView;
        // A null convertView means a fresh row: it is inflated once and its children are cached in
        // the tag. Otherwise the tag set here is read back.
        if (v == null) {
            vh = new ViewHolder();
            v = mInflater.inflate(R.layout.concierge_category_list_item, parent, false);
            vh.icon = (ImageView) v.findViewById(R.id.icon);
            vh.title = (TextView) v.findViewById(R.id.title);
            vh.number = (TextView) v.findViewById(R.id.number);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }

        ConciergeCategory cc = getItem(position);
        // The icon is the resource id stored on the category itself, not one computed here, so it
        // has to be set on the category before the row is drawn.
        vh.icon.setImageResource(cc.mapMarkerResId);
        vh.title.setText(cc.name);
        // String.valueOf is needed because an int passed to setText would be taken as a string
        // resource id.
        vh.number.setText(String.valueOf(cc.count));
        return v;
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows, so the adapter can be attached before the categories
        // arrive.
        return mConciergeCategories == null ? 0 : mConciergeCategories.size();
    }

    @Override
    public ConciergeCategory getItem(int position) {
        return mConciergeCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView number;
    }
}
