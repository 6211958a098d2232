/*
 * Handles an opened push notification on the IntentService worker thread. It reads the JSON
 * payload from the "com.parse.Data" extra and looks for a route. If the route is non-empty, it
 * starts the activity intent that AfvUtils builds for that route. Otherwise it starts the activity
 * class named by the afv_action_notification_opened string resource and passes along the original
 * push extras.
 */
package com.evverex.library.android.service;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.evverex.library.android.R;
import com.evverex.library.android.util.AfvUtils;
import com.google.gson.Gson;

import roboguice.service.RoboIntentService;

public class PushIntentService extends RoboIntentService {

	public static final int NOTIFICATION_ID = 1;

	private static final String LOG_TAG = "Apps For Venues - PushIntentService";
	private NotificationManager mNotificationManager;
	NotificationCompat.Builder builder;
	Gson gson = new Gson();
	

	public PushIntentService() {
		// The name labels the worker thread that runs onHandleIntent.
		super("PushIntentService");

	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String route=null;
		Intent route_intent=null;

		String notificationOpenedClassName = getApplicationContext().getString(R.string.afv_action_notification_opened);
		Bundle extras = null;
		ParseNotification notification;
		extras = intent.getExtras();
		String data = extras.getString("com.parse.Data");
		notification = gson.fromJson(data, ParseNotification.class);
		// A missing payload, a payload that cannot be parsed, or an empty route all leave route
		// null.
		route = notification==null || TextUtils.isEmpty(notification.route) ? null : notification.route;
		route_intent=null;
		if (route != null && !route.isEmpty())
		{
			route_intent=AfvUtils.parseNotificationFeatureRoute(getApplicationContext(), route);
		}
		if (route_intent!=null)
		{
			// A service is not an activity, so the new activity needs a new task.
			route_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(route_intent);
		}
		else
		{
					Class<?> intentClass = null;
					try {
						// If this class cannot be loaded, the error is only logged and nothing is
						// launched.
						intentClass = Class.forName(notificationOpenedClassName);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
					if (intentClass != null) {
						Intent launch = new Intent(Intent.ACTION_MAIN);
						// The push extras travel to the activity so it can read the payload
						// itself.
						launch.putExtras(intent.getExtras());
						launch.setClass(getApplicationContext(), intentClass);
						launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						getApplicationContext().startActivity(launch);
					}
				}
		
	}

	/**
	 * Gson fills only alert and route from the payload and ignores any other keys.
	 */
	public class ParseNotification {

		public String alert;
		public String route;

	}
}
