/*
 * For each position, getView copies the feature's name, glyph and class name into a
 * NavigationDrawerJsonItem. A recycled drawer item is updated in place; otherwise a new one is
 * built from that item serialised to JSON with Gson. The features list is final, so changing the
 * drawer means building a new adapter.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evverex.carbonhouseapi.android.model.Feature;
import com.evverex.library.android.R;
import com.evverex.library.android.widget.NavigationDrawerItem;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The navigation drawer's rows, one NavigationDrawerItem per feature: its glyph and its name.
 */
public class FeaturesListAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<Feature> mFeatures;
    private final Gson mGson = new Gson();

    public FeaturesListAdapter(Context context, ArrayList<Feature> features) {
        mContext = context;
        mFeatures = features;
    }

    @Override
    public int getCount() {
        return mFeatures == null ? 0 : mFeatures.size();
    }

    @Override
    public Feature getItem(int position) {
        return mFeatures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Feature feature = getItem(position);
        // The class name is stored on the row's item along with the title and glyph, though only
        // the title and glyph are set on the view below.
        NavigationDrawerItem.NavigationDrawerJsonItem json = new NavigationDrawerItem.NavigationDrawerJsonItem();
        json.title = feature.featureName;
        json.iconText = feature.featureGlyph;
        json.className = feature.className;

        NavigationDrawerItem item;
        // Any other kind of convertView, null included, fails instanceof and gets a fresh item.
        if (convertView instanceof NavigationDrawerItem) {
            item = (NavigationDrawerItem) convertView;
            // The title and glyph are set explicitly after the data object, so the visible texts
            // match the new feature.
            item.setNavigationDrawerJsonItem(json);
            item.setTitle(json.title);
            item.setIconText(json.iconText);
        } else {
            item = new NavigationDrawerItem(mContext, mGson.toJson(json));
            // The list takes the row's taps and marks the checked row.
            item.setClickable(false);
            // Only new items get this background; recycled ones already carry it.
            item.setBackgroundResource(R.drawable.navigation_drawer_item_bg);
        }
        return item;
    }
}
