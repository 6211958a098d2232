/*
 * Each row shows one place's title and a single address line. setAction shows or hides the row's
 * two image buttons for each place and wires a click that starts an intent through the context.
 * Child views are cached in a ViewHolder tag, and the item list can be swapped with
 * setConciergeItems and may be null.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.ConciergeItem;
import com.evverex.library.android.R;

import java.util.ArrayList;

/**
 * Lists the places of one visitor-guide category: title and address, with buttons to call the
 * place and to open its link when it has them.
 */
public class ConciergeItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<ConciergeItem> mConciergeItems;

    public ConciergeItemAdapter(Context context, ArrayList<ConciergeItem> conciergeItems) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mConciergeItems = conciergeItems;
    }

    /**
     * This only swaps the reference; the list shows the new items after notifyDataSetChanged.
     */
    public void setConciergeItems(ArrayList<ConciergeItem> conciergeItems) {
        mConciergeItems = conciergeItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        View v = convertView;
        if (v == null) {
            vh = new ViewHolder();
            v = mInflater.inflate(R.layout.concierge_item_list_item, parent, false);
            vh.title = (TextView) v.findViewById(R.id.title);
            vh.address = (TextView) v.findViewById(R.id.address);
            // In this layout the phone button has the number id and the link button has the icon
            // id.
            vh.phone = (ImageView) v.findViewById(R.id.number);
            vh.link = (ImageView) v.findViewById(R.id.icon);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }

        ConciergeItem ci = getItem(position);
        vh.title.setText(ci.title);
        // The parts are joined as address, a space, the city, a comma and space, the state, a
        // space, then the zip.
        vh.address.setText(ci.address + " " + ci.city + ", " + ci.state + " " + ci.zip);
        // The check runs on the raw phone value, so an empty phone hides the button even though
        // the uri would still read "tel:".
        setAction(vh.phone, ci.phone, "tel:" + ci.phone, Intent.ACTION_DIAL);
        // The link is used directly as the uri, so it must carry its own scheme for ACTION_VIEW to
        // find an app.
        setAction(vh.link, ci.link, ci.link, Intent.ACTION_VIEW);
        return v;
    }

    /**
     * Shows the button only when the place has the value, and opens the uri with the action.
     */
    private void setAction(ImageView button, String value, final String uri, final String action) {
        // TextUtils.isEmpty catches both null and the empty string.
        if (TextUtils.isEmpty(value)) {
            button.setVisibility(View.GONE);
            return;
        }
        // Visibility is set both ways because rows are recycled: a row hidden for one place must
        // show again for the next.
        button.setVisibility(View.VISIBLE);
        // Each bind sets a new listener that captures this place's uri and action, replacing the
        // listener from the row's previous place.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity throws ActivityNotFoundException if no installed app handles this
                // action and uri.
                mContext.startActivity(new Intent(action, Uri.parse(uri)));
            }
        });
    }

    @Override
    public int getCount() {
        return mConciergeItems == null ? 0 : mConciergeItems.size();
    }

    @Override
    public ConciergeItem getItem(int position) {
        return mConciergeItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        public TextView title;
        public TextView address;
        public ImageView phone;
        public ImageView link;
    }
}
