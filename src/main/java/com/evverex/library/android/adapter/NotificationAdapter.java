/*
 * Feeds a list view from a list of Notification objects. setNotificationList swaps the list and
 * turns null into an empty list, so getCount and getItem need no null check. getView reuses a
 * recycled row and the ViewHolder kept in its tag, so the three child views are looked up only
 * when a row is first inflated. Each row picks its icon by event id first, then news id, and shows
 * a day count once the age reaches a day, an hour count before that.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Notification;
import com.evverex.library.android.R;

import java.util.ArrayList;

/**
 * Lists notifications: an event or news icon by the notification's route, its title, and how long
 * ago it was published, in days, or in hours within the first day.
 */
public class NotificationAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<Notification> notifications;
	private Context context;

	public NotificationAdapter(Context context, ArrayList<Notification> notifications) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		setNotificationList(notifications);
	}

	public void setNotificationList(ArrayList<Notification> notifications) {
		this.notifications = notifications;
		// Make sure we always have something to return in getCount() and getItem()
		if (this.notifications == null) {
			this.notifications = new ArrayList<Notification>();
		}
	}

	@Override
	public int getCount() {
		return notifications.size();
	}

	@Override
	public Notification getItem(int position) {
		return notifications.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so after the list changes an id may name a different notification.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		Notification notification = getItem(position);
		View v = convertView;
		ViewHolder holder;

		// No row to recycle: the parent is passed for layout params, with attach false because the
		// list view adds the row itself.
		if (v == null) {
			v = inflater.inflate(R.layout.notification_list_item, viewGroup, false);
			holder = new ViewHolder();
			holder.icon = (ImageView) v.findViewById(R.id.notice_icon);
			holder.title = (TextView) v.findViewById(R.id.notice_title);
			holder.daysAgo = (TextView) v.findViewById(R.id.notice_days_ago);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		if (notification.hasEventId()) {
			holder.icon.setImageResource(R.drawable.ic_notification_event);
		} else if (notification.hasNewsId()) {
			holder.icon.setImageResource(R.drawable.ic_notification_news);
		} else {
			// Clearing matters because a recycled row may still show the icon of the notification
			// it held before.
			holder.icon.setImageDrawable(null);
		}
		holder.title.setText(notification.title);

		int daysAgo = notification.getDaysAgo();
		// Example: getDaysAgo 1 picks day_ago with 1, and 3 picks days_ago with 3. With 0 the hour
		// count is used instead, where 1 again picks the singular string.
		if (daysAgo > 0) {
			holder.daysAgo.setText(context.getString(daysAgo == 1 ? R.string.day_ago : R.string.days_ago, daysAgo));
		} else {
			int hoursAgo = notification.getHoursAgo();
			holder.daysAgo.setText(context.getString(hoursAgo == 1 ? R.string.hour_ago : R.string.hours_ago, hoursAgo));
		}
		return v;
	}

	private static class ViewHolder {
		ImageView icon;
		TextView title;
		TextView daysAgo;
	}
}
