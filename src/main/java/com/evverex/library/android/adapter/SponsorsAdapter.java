/*
 * Binds sponsors to list rows that show a name and a thumbnail, reusing inflated rows through a
 * ViewHolder kept in each row's tag. Thumbnails load asynchronously through the shared Universal
 * Image Loader instance, using the list display options from AfvUtils. A null list gives a count
 * of zero, and setSponsors only swaps the list, so the caller must notify the adapter for the list
 * to refresh.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Sponsor;
import com.evverex.library.android.R;
import com.evverex.library.android.util.AfvUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SponsorsAdapter extends BaseAdapter {
	
	/**
	 * Holds the holder of the row being bound and is reassigned on every getView call, so it
	 * carries no state from one call to the next.
	 */
	private ViewHolder vh; 
	private ImageLoader mImageLoader = ImageLoader.getInstance();
	private LayoutInflater mInflater;
	private ArrayList<Sponsor> mSponsors;

	public SponsorsAdapter(Context context, ArrayList<Sponsor> sponsors) {
		mInflater = LayoutInflater.from(context);
		mSponsors = sponsors;
	}
	
	public void setSponsors(ArrayList<Sponsor> sponsors) {
		mSponsors = sponsors;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
		    // A new row is inflated and its child views are looked up once, then stored as the tag
		    // so recycled rows skip findViewById.
		    vh = new ViewHolder();
			v = mInflater.inflate(R.layout.sponsors_list_item, null);
			vh.name = (TextView) v.findViewById(R.id.name);
			vh.thumb = (ImageView) v.findViewById(R.id.thumb);
			v.setTag(vh);
		} else{
			vh = (ViewHolder) v.getTag();
		}
		
		final Sponsor s = getItem(position);
		vh.name.setText(s.name);
		// No image request is made for sponsors without a thumbnail URL; a reused row drops the
		// previous sponsor's image and any load still on its way.
		if (!TextUtils.isEmpty(s.thumbUrl)) {
			mImageLoader.displayImage(s.thumbUrl, vh.thumb, AfvUtils.LIST_DISPLAY_IMAGE_OPTIONS);
		} else {
			mImageLoader.cancelDisplayTask(vh.thumb);
			vh.thumb.setImageDrawable(null);
		}
		return v;
	}

	@Override
	public int getCount() {
		return mSponsors == null ? 0 : mSponsors.size();
	}

	@Override
	public Sponsor getItem(int position) {
		return mSponsors.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
  	
	private class ViewHolder {
		public TextView name;
		public ImageView thumb;
	}
}
