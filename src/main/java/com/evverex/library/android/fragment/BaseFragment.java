/*
 * Base for the library's fragments. It gives subclasses the API host and version from string
 * resources, the venue Feature decoded from a JSON argument, and helpers that send Google
 * Analytics hits through EasyTracker. Subclasses must implement initViews and may override
 * invalidateActionBar, which does nothing here. clipForTransparentMenu pads a view by the system
 * bar insets so its content starts clear of a see-through action bar.
 */
package com.evverex.library.android.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.evverex.carbonhouseapi.android.RouteInfo;
import com.evverex.carbonhouseapi.android.model.Feature;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.util.SystemBarTintManager;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.gson.Gson;

import java.util.Calendar;

import roboguice.fragment.RoboFragment;

public abstract class BaseFragment extends RoboFragment {
	
	public static final String EXTRA_ROUTEPATH = "BaseFragment_RoutePath";

	public Feature mVenueFeature;
	public Gson mGson = new Gson();
	public String apiHost;
	public String apiVersion;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apiHost = getString(R.string.afv_api_host);
		apiVersion = getString(R.string.afv_api_version);
		Bundle args = this.getArguments();
		// mVenueFeature stays null when the arguments carry no feature JSON. When they do, the
		// JSON is decoded again on every creation, including after a restore.
		if (args != null && args.containsKey(RouteInfo.FEATURE_JSON_KEY)) {
			mVenueFeature = mGson.fromJson(args.getString(RouteInfo.FEATURE_JSON_KEY), Feature.class);
		}
	}
	
	public static Bundle getIntentArguments(String routePath) {
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_ROUTEPATH, routePath);
		return bundle;
	}

	protected abstract void initViews(View v);

	public void invalidateActionBar() {};
	
	public void logGaEvent(int eventCategoryId, int eventActionId, String eventName) {
		// Queue the necessary event 
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		easyTracker.send(MapBuilder.createEvent(getString(eventCategoryId),
												getString(eventActionId),
												eventName,
												null).build());
	}
	
	public void logGaEvent(int eventCategoryId, int eventActionId, String eventName, long eventValue) {
		// Queue the necessary event 
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		easyTracker.send(MapBuilder.createEvent(getString(eventCategoryId),
												getString(eventActionId),
												eventName,
												eventValue).build());
	}
	
	public void logGaTimedEvent(int eventCategoryId, int eventActionId, String eventName, Calendar eventStartTime) {
		Calendar cal = Calendar.getInstance();
		// The span is the milliseconds from eventStartTime to now, so a start taken 1500 ms ago
		// sends 1500. The action string goes into the label slot of the timing hit.
		long timeSpan = cal.getTimeInMillis() - eventStartTime.getTimeInMillis();
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		easyTracker.send(MapBuilder.createTiming(getString(eventCategoryId),
												 timeSpan,
												 eventName,
												 getString(eventActionId)).build());
	}
	
	public void logScreenStart(int screenStringId) {
		// The screen name set on the tracker stays in place and goes with later hits until
		// logScreenEnd clears it.
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		// ga_screenName
		easyTracker.set(Fields.SCREEN_NAME, getString(screenStringId));
		// View the Fragment only.
		easyTracker.send(MapBuilder.createAppView().build());
	}
	
	public void logScreenEnd() {
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		// Stops the activity session on the tracker, then clears the screen name that
		// logScreenStart set, so the two calls are meant to be used as a pair.
		easyTracker.activityStop(getActivity());
		easyTracker.set(Fields.SCREEN_NAME, null);
	}
	
	/**
	 * Use this method for any view you want to clip content to so it clears the action bar
	 */
	public void clipForTransparentMenu(View view) {
		int sdk = Build.VERSION.SDK_INT;
		if( sdk >= Build.VERSION_CODES.KITKAT) {
			int paddingTop = view.getPaddingTop();

			// With clipping to padding turned off, content can scroll into the padded area instead
			// of being cut off at its edge.
			if (view instanceof ViewGroup) {
				((ViewGroup) view).setClipToPadding(false);
			}

			SystemBarTintManager tintManager = new SystemBarTintManager(getActivity());
			SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();

			if (getActivity() instanceof MainActivity) {
				// Under MainActivity the new top padding is the inset that includes the action bar
				// plus the view's own padding, so 16 px of padding and a 200 px inset give 216.
				// Both branches set left padding to 0, and any other host activity leaves the view
				// unchanged.
				view.setPadding(0, config.getPixelInsetTop(true)+paddingTop, config.getPixelInsetRight(), config.getPixelInsetBottom());
			} else if (getActivity() instanceof FragmentHostActivity) {
				view.setPadding(0, paddingTop, config.getPixelInsetRight(), config.getPixelInsetBottom());
			}
		}
	}
}
