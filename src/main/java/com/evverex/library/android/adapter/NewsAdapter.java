/*
 * getView fills each row from the News item at that position: title, preformatted published date
 * and teaser, then the thumbnail when the article has one. Row children are cached in a ViewHolder
 * kept as the view tag, and setNews swaps the list that getCount and getItem read.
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

import com.evverex.carbonhouseapi.android.model.News;
import com.evverex.library.android.R;
import com.evverex.library.android.util.AfvUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Lists news articles: thumbnail, title, published date and teaser, reusing row views through a
 * ViewHolder kept in the view tag.
 */
public class NewsAdapter extends BaseAdapter {

	/**
	 * The shared image loader, which must be initialised before the first displayImage.
	 */
	private ImageLoader mImageLoader = ImageLoader.getInstance();
	private LayoutInflater mInflater;
	private ArrayList<News> mNews;

	public NewsAdapter(Context context, ArrayList<News> news) {
		mInflater = LayoutInflater.from(context);
		mNews = news;
	}

	/**
	 * This swaps the reference only; the list redraws once notifyDataSetChanged is called.
	 */
	public void setNews(ArrayList<News> news) {
		mNews = news;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder vh;
		if (v == null) {
			vh = new ViewHolder();
			v = mInflater.inflate(R.layout.news_list_item, parent, false);
			vh.thumb = (ImageView) v.findViewById(R.id.thumb);
			vh.title = (TextView) v.findViewById(R.id.title);
			vh.date = (TextView) v.findViewById(R.id.date);
			// The teaser goes into the layout's subtitle view.
			vh.teaser = (TextView) v.findViewById(R.id.subtitle);
			v.setTag(vh);
		} else {
			vh = (ViewHolder) v.getTag();
		}

		News n = getItem(position);
		vh.title.setText(n.title);
		vh.date.setText(n.formattedPublishedDate);
		vh.teaser.setText(n.teaser);
		// A recycled row drops the last article's thumbnail when this one has none.
		vh.thumb.setImageDrawable(null);
		// TextUtils.isEmpty skips both null and empty urls, so the cleared thumbnail stays blank
		// for articles without one.
		if (!TextUtils.isEmpty(n.thumb)) {
			mImageLoader.displayImage(n.thumb, vh.thumb, AfvUtils.LIST_DISPLAY_IMAGE_OPTIONS);
		}
		return v;
	}

	@Override
	public int getCount() {
		// A null list means no rows, so the list can be shown before the news arrives.
		return mNews == null ? 0 : mNews.size();
	}

	@Override
	public News getItem(int position) {
		return mNews.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private class ViewHolder {
		public ImageView thumb;
		public TextView title;
		public TextView date;
		public TextView teaser;
	}
}
