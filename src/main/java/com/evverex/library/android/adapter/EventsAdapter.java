/*
 * getView inflates event_list_item only when no row is given for reuse. It then loads the
 * thumbnail through the shared Universal Image Loader instance with the list display options and
 * sets the title and the preformatted show time. setEvents replaces the event list, and getItem
 * reads it by position.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.library.android.R;
import com.evverex.library.android.util.AfvUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Lists events with their thumbnail, title and show dates, reusing row views through a ViewHolder
 * kept in the view tag.
 */
public class EventsAdapter extends BaseAdapter {

    /**
     * ImageLoader.getInstance returns the process-wide loader, which must be initialised with a
     * configuration before displayImage is first called.
     */
    private ImageLoader mImageLoader = ImageLoader.getInstance();
    private LayoutInflater mInflater;
    private ArrayList<Event> mEvents;

    public EventsAdapter(Context context, ArrayList<Event> events) {
        mInflater = LayoutInflater.from(context);
        mEvents = events;
    }

    /**
     * This swaps the reference only; the list needs notifyDataSetChanged to redraw.
     */
    public void setEvents(ArrayList<Event> events) {
        mEvents = events;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        View v = convertView;
        if (v == null) {
            vh = new ViewHolder();
            v = mInflater.inflate(R.layout.event_list_item, parent, false);
            vh.thumb = (ImageView) v.findViewById(R.id.thumb);
            vh.title = (TextView) v.findViewById(R.id.title);
            vh.date = (TextView) v.findViewById(R.id.date);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }

        Event e = getItem(position);
        // The loader fetches the image off the main thread and sets it on vh.thumb when done; the
        // options object decides caching and placeholders.
        mImageLoader.displayImage(e.thumb, vh.thumb, AfvUtils.LIST_DISPLAY_IMAGE_OPTIONS);
        vh.title.setText(e.title);
        // The show time arrives already formatted on the event; no date formatting happens here.
        vh.date.setText(e.formattedShowTime);
        return v;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be set up before the events arrive.
        return mEvents == null ? 0 : mEvents.size();
    }

    @Override
    public Event getItem(int position) {
        // There is no bounds or null check, so callers pass positions below getCount.
        return mEvents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        public ImageView thumb;
        public TextView title;
        public TextView date;
    }
}
