/*
 * Shows an event's full HTML body with clickable links, using an event passed as Gson JSON under
 * this class's own key. A missing event or empty body shows the not-available message with
 * "Content" instead. Screen time is logged from onResume to onPause.
 */
package com.evverex.library.android.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.library.android.R;
import com.google.gson.Gson;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectScrollView;

public class EventMoreInformationFragment extends BaseFragment {

	private Event mEvent;
	private TextView bodyDecoded;
	private EdgeEffectScrollView rootView;

	/**
	 * Written by getIntentArguments and read by parseArgs; bundles made by EventDetailsFragment's
	 * own method use a different key and are not read here.
	 */
	private static final String EVENT_JSON_KEY = "EventMoreInformationFragmnet_EventJsonKey";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseArgs();
	}

	private void parseArgs() {
		Bundle args = getArguments();
		if (args != null && args.containsKey(EVENT_JSON_KEY)) {
			Gson gson = new Gson();
			String json = args.getString(EVENT_JSON_KEY);
			mEvent = gson.fromJson(json, Event.class);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_event_more_information, container, false);
		initViews(view);

		// Links in the HTML are clickable only in this branch, where a movement method is set.
		if (mEvent != null && !TextUtils.isEmpty(mEvent.body)) {
			bodyDecoded.setText(Html.fromHtml(mEvent.body));
			bodyDecoded.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			bodyDecoded.setText(getString(R.string.not_available, "Content"));
		}

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Uses the scroll view found in initViews, so initViews must run first in onCreateView.
		clipForTransparentMenu(rootView);
	}

	public static Bundle getIntentArguments(Event event, Gson gson) {
		Bundle bundle = new Bundle();
		bundle.putString(EVENT_JSON_KEY, gson.toJson(event));
		return bundle;
	}

	@Override
	protected void initViews(View view) {
		bodyDecoded = (TextView) view.findViewById(R.id.body_decoded);
		rootView = (EdgeEffectScrollView) view.findViewById(R.id.more_info_root);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		logScreenStart(R.string.afv_section_event_more_info);
	}

	@Override
	public void onPause() {
		super.onPause();

		logScreenEnd();
	}
}
