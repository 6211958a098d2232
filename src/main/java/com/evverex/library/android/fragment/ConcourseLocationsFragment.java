/*
 * Lets the user pick a concourse location and returns it to the calling activity.
 * getIntentArguments packs the levels as JSON with a preferred level id, and onCreate parses them.
 * In onViewCreated, populateData picks the level, through an action bar dropdown when there are
 * several levels or directly when there is one. getConcourseLevel shows cached locations or starts
 * an API request; the GetConcourseLevelEvent reply, handled only between onResume and onPause, is
 * stored in the shared level list and shown if that level is still selected. Tapping a row puts
 * the level and location ids into the result and finishes the activity.
 */
package com.evverex.library.android.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.ConcourseLevel;
import com.evverex.carbonhouseapi.android.model.ConcourseLocation;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetConcourseLevelEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.adapter.ActionBarConcourseAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;

import oak.widget.TextViewWithFont;

/**
 * Fragment for Concourse location item information.
 */
public class ConcourseLocationsFragment extends BaseFragment implements
		ActionBar.OnNavigationListener {
	/**
	 * getIntentArguments writes the levels as Gson JSON under this key and parseArgs reads them
	 * back, so both sides must use the same key and the ArrayList<ConcourseLevel> type.
	 */
	private static final String CONCOURSE_LEVELS_JSON_KEY = "ConcourseLocationsFragment_ConcourseLevelsJsonKey";

	private static final String EXTRAS_LEVEL_ID = "ExtrasLevelId";

	public static final String EXTRAS_RETURN_LEVEL_ID = "ExtrasReturnLevelId";

	public static final String EXTRAS_RETURN_LOCATION_ID = "ExtrasReturnLocationId";

	/**
	 * Every step shares this level list. It is parsed once from the arguments, searched by id
	 * ignoring case, and filled in place with locations as replies arrive, so it is also the cache
	 * that getConcourseLevel checks.
	 */
	private ArrayList<ConcourseLevel> mConcourseLevels;

	/**
	 * Id of the level whose locations should be on screen. It comes from the arguments, is
	 * overwritten by the action bar choice or the single level, and is compared with replies so
	 * stale ones are not shown.
	 */
	private String mSelectedLevelId;

	private ListView mLocationsListView;
	
	private ProgressBar mProgressBar;

	private ActionBarConcourseAdapter mActionBarConcourseAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Parsing here means the levels are ready before onViewCreated calls populateData.
		parseArgs();
	}

	@Override
	protected void initViews(View view) {
		mLocationsListView = (ListView) view.findViewById(R.id.location_list);
		mProgressBar = (ProgressBar) view.findViewById(R.id.location_PB);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_concourse_locations,
				container, false);

		initViews(view);

		mLocationsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id) {
				// The adapter is the LocationAdapter set by populateLocationList, so the cast
				// holds once rows exist. id is that adapter's getItemId, the location id parsed as
				// a long.
				ConcourseLocation location = ((LocationAdapter) parent
						.getAdapter()).getItem(position);

				logGaEvent(R.string.ga_event_category_venue_map,
						R.string.ga_event_action_location_tapped,
						location.title, position);

				// The result carries the level and location twice: in the bundle
				// ConcourseMapFragment builds from the id as a string, and as the two public
				// extras, with the location id as a long. Finishing the activity delivers
				// RESULT_OK to the caller.
				Intent returnIntent = new Intent();
				Bundle returnArgs = ConcourseMapFragment
						.getReturnLocationIntentArguments(mSelectedLevelId,
								Long.toString(id));
				returnIntent.putExtras(returnArgs);
				returnIntent.putExtra(EXTRAS_RETURN_LEVEL_ID, mSelectedLevelId);
				returnIntent.putExtra(EXTRAS_RETURN_LOCATION_ID, id);
				getActivity().setResult(Activity.RESULT_OK, returnIntent);

				getActivity().finish();
			}
		});

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		clipForTransparentMenu(mLocationsListView);

		populateData();
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// The action bar calls this for the selected dropdown item. Recording the level first
		// makes late replies for other levels stay hidden.
		ConcourseLevel level = mActionBarConcourseAdapter
				.getItem(itemPosition);

		mSelectedLevelId = level.id;

		getConcourseLevel(level.id);
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Register to events
		EvveRexBusProvider.getInstance().register(this);
		logScreenStart(R.string.afv_section_concourse_locations);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Registration spans onResume to onPause, so level replies are handled only while the
		// fragment is resumed.
		EvveRexBusProvider.getInstance().unregister(this);
		logScreenEnd();
	}

	/**
	 * Parse arguments.
	 */
	private void parseArgs() {
		Bundle args = getArguments();
		if (args != null) {
			if (args.containsKey(CONCOURSE_LEVELS_JSON_KEY)) {
				Type concourseLevelArrayListType = new TypeToken<ArrayList<ConcourseLevel>>() {
				}.getType();
				String levelsJson = args.getString(CONCOURSE_LEVELS_JSON_KEY);
				mConcourseLevels = new Gson().fromJson(levelsJson,
						concourseLevelArrayListType);
			}

			if (args.containsKey(EXTRAS_LEVEL_ID)) {
				mSelectedLevelId = args.getString(EXTRAS_LEVEL_ID);
			}
		}
	}

	/**
	 * Populate data.
	 */
	private void populateData() {
		// With no levels nothing is loaded and the progress bar stays. Two or more levels turn the
		// action bar into a dropdown; exactly one keeps the title and loads that level directly.
		if (mConcourseLevels != null && !mConcourseLevels.isEmpty()) {
			if (mConcourseLevels.size() > 1) {
				int selectedIndex = 0;
				// Example: with level ids A, B and C and a requested id "b", selectedIndex becomes
				// 1 because ids match ignoring case. With no requested id, the first level is
				// chosen.
				if (mSelectedLevelId != null && !mSelectedLevelId.isEmpty()) {
					for (int i = 0; i < mConcourseLevels.size(); ++i) {
						ConcourseLevel l = mConcourseLevels.get(i);
						if (l.id.equalsIgnoreCase(mSelectedLevelId)) {
							selectedIndex = i;
							break;
						}
					}
				} else {
					mSelectedLevelId = mConcourseLevels.get(0).id;
				}

				ActionBar actionBar = getActivity().getActionBar();
				actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
				actionBar.setDisplayShowTitleEnabled(false);

				mActionBarConcourseAdapter = new ActionBarConcourseAdapter(
						getActivity(), mConcourseLevels,
						getString(R.string.concourselocations));
				actionBar.setListNavigationCallbacks(mActionBarConcourseAdapter,
						this);
				// Loading is left to onNavigationItemSelected, which the action bar calls with the
				// selected item.
				actionBar.setSelectedNavigationItem(selectedIndex);
			} else {
				ActionBar actionBar = getActivity().getActionBar();
				actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
				actionBar.setDisplayShowTitleEnabled(true);
				mSelectedLevelId = mConcourseLevels.get(0).id;
				getConcourseLevel(mSelectedLevelId);
			}
		}
	}

	/**
	 * Retrieve levels and populate into list.
	 */
	private void getConcourseLevel(String levelId) {
		// Verify if we need to make an api request
		for (ConcourseLevel level : mConcourseLevels) {
			// A level counts as cached only when its locations list is non-empty, so a level with
			// zero locations is requested again each time it is chosen.
			if (level.id.equalsIgnoreCase(levelId) && level.locations != null
					&& !level.locations.isEmpty()) {
				// No need to do an API request.
				populateLocationList(level);
				return;
			}
		}

		// Otherwise EvveRexApiService runs the request, and its reply comes back as a
		// GetConcourseLevelEvent on the bus.
		Intent getConcourseLevelIntent = EvveRexApiService
				.getConcourseLevelIntent(getActivity(), apiHost, apiVersion,
						levelId);
		getActivity().startService(getConcourseLevelIntent);
	}

	/**
	 * GetConcourseLevelEvent response.
	 * 
	 * @param concourseLevelEvent
	 */
	@SuppressWarnings("unused")
	@Subscribe
	public void onGetConcourseLevelEvent(
			GetConcourseLevelEvent concourseLevelEvent) {
		ConcourseLevel level = concourseLevelEvent.levelResponse.concourseLevel;
		// A failed request brings no level; as with no levels, the progress bar stays showing.
		if (level == null) {
			return;
		}

		// Find level and set its locations
		for (ConcourseLevel l : mConcourseLevels) {
			// Matching the reply by id stores its locations in the shared list, where they serve
			// as the cache the next time this level is chosen.
			if (l.id.equalsIgnoreCase(level.id)) {
				l.locations = level.locations;
				// A reply for a level that is no longer selected is kept but not shown.
				if (l.id.equalsIgnoreCase(mSelectedLevelId)) {
					populateLocationList(l);
				}
				break;
			}
		}
	}

	private void populateLocationList(ConcourseLevel level) {
		// Each call builds a new adapter that replaces the previous level's rows. Showing the list
		// and hiding the progress bar marks loading as done.
		LocationAdapter locationAdapter = new LocationAdapter(getActivity(),level.locations);
		mLocationsListView.setAdapter(locationAdapter);
		
		mLocationsListView.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);
	}

	/**
	 * Get intent arguments to start fragment.
	 * 
	 * @param levelId
	 * @param concourseLevels
	 * @param gson
	 */
	public static Bundle getIntentArguments(String levelId,
			ArrayList<ConcourseLevel> concourseLevels, Gson gson) {
		// Counterpart of parseArgs: the levels go in as JSON and the level id as a plain string. A
		// null id is read back as null, which populateData treats as no preference.
		Bundle bundle = new Bundle();
		bundle.putString(EXTRAS_LEVEL_ID, levelId);
		bundle.putString(CONCOURSE_LEVELS_JSON_KEY,
				gson.toJson(concourseLevels));
		return bundle;
	}

	/**
	 * Location list adapter.
	 */
	private class LocationAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		private ArrayList<ConcourseLocation> locations;

		public LocationAdapter(Context ctx, ArrayList<ConcourseLocation> locationList) {
			inflater = LayoutInflater.from(ctx);
			locations = locationList;
		}
		
		private ViewHolder holder;

		@Override
		public int getCount() {
			// A level with null locations gives an empty list rather than an error.
			return locations != null ? locations.size() : 0;
		}

		@Override
		public ConcourseLocation getItem(int position) {
			return locations.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Location ids must be numeric strings. This value becomes the click id returned under
			// EXTRAS_RETURN_LOCATION_ID.
			return Long.parseLong(locations.get(position).id);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;

			// Recycled rows keep their ViewHolder in the view tag, so findViewById runs once per
			// inflated row.
			if (view == null) {
				view = inflater.inflate(R.layout.concourse_location_list_item, null);

				holder = new ViewHolder();
				holder.title = (TextViewWithFont) view.findViewById(R.id.location_title);
				holder.description = (TextViewWithFont) view
						.findViewById(R.id.location_description);

				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			// Set values
			ConcourseLocation location = getItem(position);

			holder.title.setText(location.title);
			holder.description.setText(location.description);

			return view;
		}

		private class ViewHolder {
			TextViewWithFont title;
			TextViewWithFont description;
		}
	}
}
