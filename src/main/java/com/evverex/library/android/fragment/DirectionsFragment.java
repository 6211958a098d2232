/*
 * Shows a venue on a map under a sliding panel with its name and directions, and opens an external
 * maps route to it. Each onResume registers on the bus, fetches the map if it isn't held yet and
 * requests venues from the API service. onGetVenues either shows the empty message or passes the
 * venues to populateData, which keeps those with coordinates. Several venues become an action bar
 * dropdown whose selection calls populateVenueInformation, while a single venue goes there
 * directly. populateVenueInformation shares mMap, the panel and the scroll view: it replaces the
 * marker, moves the camera and, after a short delay, sizes the panel and map padding from the
 * measured name view.
 */
package com.evverex.library.android.fragment;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.Venue;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetVenuesEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.adapter.ActionBarVenueAdapter;
import com.evverex.library.android.util.AfvUtils;
import com.evverex.library.android.widget.InterceptingScrollView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import oak.widget.TextViewWithFont;

/**
 * Fragment to show venue directions.
 */
public class DirectionsFragment extends BaseFragment implements
		ActionBar.OnNavigationListener {
	private TextView mGetDirections;

	private TextView mDirections;

	private TextView mVenueName;
	
	private ProgressBar mProgressBar;

	private InterceptingScrollView mInterceptingScrollView;

	private SlidingUpPanelLayout mSlidingUpPanelLayout;

	private ActionBarVenueAdapter mActionBarVenueAdapter;

	private SupportMapFragment mMapFragment;

	private GoogleMap mMap;

	private TextViewWithFont mEmpty;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_directions, container,
				false);

		initViews(view);

		mSlidingUpPanelLayout.setCoveredFadeColor(Color.TRANSPARENT);
		// Half of the panel's range; onGlobalLayout expands the panel to this same 0.5 point.
		mSlidingUpPanelLayout.setAnchorPoint(0.5f);
		mSlidingUpPanelLayout.setIsTransparent(true);
		mSlidingUpPanelLayout.setTransparentColor(getResources().getColor(
				R.color.transparent_10_white));
		// The name view has not been measured yet, so its measured height is 0 and the panel
		// starts at the system bar height alone. populateVenueInformation recomputes the height
		// later.
		mSlidingUpPanelLayout
				.setPanelHeight(mVenueName.getMeasuredHeight()
						+ getResources().getDimensionPixelSize(
								R.dimen.system_bar_height));
		mSlidingUpPanelLayout.setDragView(mVenueName);
		mSlidingUpPanelLayout.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
			// -1 marks that no slide has been reported yet.
			private float mSlideOffset = -1.0f;

			@Override
			public void onPanelSlide(View panel, float slideOffset) {
				mSlideOffset = slideOffset;
				// The scroll view intercepts touches only at offset 0; at any other offset the
				// panel content receives them.
				if (slideOffset == 0.0f) {
					mInterceptingScrollView.setIsIntercepting(true);
				} else {
					mInterceptingScrollView.setIsIntercepting(false);
				}
			}

			@Override
			public void onPanelCollapsed(View panel) {
				// The up arrow is set only when the last reported offset was exactly 1.0. A
				// collapse before any slide leaves the arrow unchanged.
				if (mSlideOffset == 1.0f) {
					mVenueName
							.setCompoundDrawablesWithIntrinsicBounds(
									null,
									null,
									getResources().getDrawable(
											R.drawable.ic_panel_arrow_up), null);
				}
			}

			@Override
			public void onPanelExpanded(View panel) {
				mVenueName.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(
								R.drawable.ic_panel_arrow_down), null);
			}

			@Override
			public void onPanelAnchored(View panel) {
				mVenueName.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(
								R.drawable.ic_panel_arrow_down), null);
			}
		});

		// Set up sliding panel layout.
		ViewTreeObserver vto = mSlidingUpPanelLayout.getViewTreeObserver();
		ViewTreeObserver.OnGlobalLayoutListener slidingPanelGll = new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				// Runs after the first layout pass, once the panel has a size, to open it to the
				// anchor point.
				mSlidingUpPanelLayout.expandPane(0.5f);

				// removeOnGlobalLayoutListener exists from API 16 (Jelly Bean), and older versions
				// use the deprecated name. Removing the listener keeps later layouts from
				// expanding the panel again.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					mSlidingUpPanelLayout.getViewTreeObserver()
							.removeOnGlobalLayoutListener(this);
				} else {
					mSlidingUpPanelLayout.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
				}
			}
		};

		vto.addOnGlobalLayoutListener(slidingPanelGll);
		
		// Starts intercepting, matching the offset-0 rule before any slide is reported.
		mInterceptingScrollView.setIsIntercepting(true);

		// Set up the map.
		mMapFragment = new SupportMapFragment();
		// The map is a child fragment; setUpMapIfNeeded takes its GoogleMap on resume.
		getChildFragmentManager().beginTransaction()
				.add(R.id.map_container, mMapFragment).commit();

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		clipForTransparentMenu(mSlidingUpPanelLayout);
	}

	/**
	 * Populate data into views.
	 * 
	 * @param venues
	 */
	private void populateData(ArrayList<Venue> venues) {
		if (venues != null) {
			// Filter out venues that don't have a latitude/longitude
			ArrayList<Venue> filteredVenues = new ArrayList<Venue>();
			for (Venue v : venues) {
				if (!TextUtils.isEmpty(v.latitude) && !TextUtils.isEmpty(v.longitude)) {
					filteredVenues.add(v);
				}
			}

			// Only venues with both coordinates count. Two or more build the dropdown, one is
			// shown directly under the normal title, and none shows the empty view.
			if (filteredVenues.size() > 1) {
				ActionBar actionBar = getActivity().getActionBar();
				actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
				actionBar.setDisplayShowTitleEnabled(false);

				mActionBarVenueAdapter = new ActionBarVenueAdapter(
						getActivity(), filteredVenues);
				actionBar.setListNavigationCallbacks(mActionBarVenueAdapter,
						this);
				// The panel for the selected venue is filled by onNavigationItemSelected, not
				// here.
				actionBar.setSelectedNavigationItem(0);
			} else if (!filteredVenues.isEmpty()) {
				ActionBar actionBar = getActivity().getActionBar();
				actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
				actionBar.setDisplayShowTitleEnabled(true);

				Venue primaryVenue = filteredVenues.get(0);
				populateVenueInformation(primaryVenue);
			} else {
				showEmpty();
			}
		}
	}

	/**
	 * Populate venue information from a venue.
	 * 
	 * @param venue
	 */
	private void populateVenueInformation(final Venue venue) {
		mVenueName.setText(venue.title);
		mVenueName.setCompoundDrawablesWithIntrinsicBounds(null, null,
				getResources().getDrawable(R.drawable.ic_panel_arrow_down),
				null);

		// Null or empty directions become an empty string for Html.fromHtml.
		String directions = (!TextUtils.isEmpty(venue.directions)) ? venue.directions
				: "";

		mDirections.setText(Html.fromHtml(directions));

		// Open directions to the venue on click.
		mGetDirections.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Open directions and track in GA.
				openDirectionsMap(venue.title, venue.latitude, venue.longitude);
			}
		});

		// Add the venue position to the map and show a marker.
		final LatLng position = new LatLng(
				Double.parseDouble(venue.latitude),
				Double.parseDouble(venue.longitude));

		// Set up camera.
		CameraPosition cameraPosition = new CameraPosition.Builder()
				.target(position) // Sets the center of the map to the venue
				.zoom(17) // Sets the zoom
				.tilt(45) // Sets the tilt of the camera to 45 degrees
				.bearing(45) // Sets the bearing to 45 degrees
				.build(); // Creates a CameraPosition from the builder

		// Needs mMap from setUpMapIfNeeded. Clearing drops the previous venue's marker so only one
		// marker is shown.
		mMap.clear();

		// Shifts the view by a tenth of the scroll view's height; for example, a 1200 px scroll
		// view gives a 120 px scroll.
		mMap.animateCamera(CameraUpdateFactory.scrollBy(0,
				mInterceptingScrollView.getMeasuredHeight() / 10.0f));
		Marker marker = mMap.addMarker(new MarkerOptions()
				.position(position).title(venue.title)
				.snippet(venue.address).draggable(false).anchor(0.9f, 0.9f));
		// Opens the info window with title and address at once; tapping it opens directions.
		marker.showInfoWindow();

		Handler handler = new Handler();
		// Delay starting layouts
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The delay gives layout time to measure the name view. The panel height and the
				// map's bottom padding then use its real height: for example, a 60 px name view
				// plus a 48 px system bar gives 108 px.
				mSlidingUpPanelLayout
						.setPanelHeight(mVenueName.getMeasuredHeight()
								+ getResources().getDimensionPixelSize(
										R.dimen.system_bar_height));
				mMap.setPadding(
						0,
						0,
						0,
						mVenueName.getMeasuredHeight()
								+ getResources().getDimensionPixelOffset(
										R.dimen.system_bar_height));

				// When the panel rests at its anchor, the camera recentres on the venue at zoom 17
				// and applies the same tenth-height shift.
				if (mSlidingUpPanelLayout.isAnchored()) {
					mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position,
							17.0f));
					mMap.animateCamera(CameraUpdateFactory.scrollBy(0,
							mInterceptingScrollView.getMeasuredHeight() / 10.0f));
				}
			}
		}, 100);

		// Each venue replaces this listener, so the info window opens directions to the venue
		// shown last.
		mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
			@Override
			public void onInfoWindowClick(Marker clickedMarker) {
				// Open directions and track in GA.
				openDirectionsMap(venue.title, venue.latitude, venue.longitude);
			}
		});
	}

	@Override
	public void invalidateActionBar() {
		// The adapter exists only after a result with two or more venues, so only then is the
		// dropdown restored.
		if (mActionBarVenueAdapter != null) {
			ActionBar actionBar = getActivity().getActionBar();
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setListNavigationCallbacks(mActionBarVenueAdapter, this);
		}
	}

	/**
	 * Handles action bar navigation list.
	 */
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		Venue venue = mActionBarVenueAdapter.getItem(itemPosition);
		populateVenueInformation(venue);
		return false;
	}

	/**
	 * Retrieve venues to populate into page.
	 */
	private void getVenues() {
		// Every resume calls this, so venues are requested again and the panel stays hidden until
		// GetVenuesEvent arrives.
		mProgressBar.setVisibility(View.VISIBLE);
		mSlidingUpPanelLayout.setVisibility(View.INVISIBLE);
		
		Intent getVenuesIntent = EvveRexApiService.getVenuesIntent(
				getActivity(), apiHost, apiVersion);
		getActivity().startService(getVenuesIntent);
	}

	/**
	 * Web Service response for GetVenuesEvent.
	 * 
	 * @param venuesEvent
	 */
	@SuppressWarnings("unused")
	@Subscribe
	public void onGetVenues(GetVenuesEvent venuesEvent) {
		// A nonzero error, a null list or an empty list all show the empty view. Venues without
		// coordinates are filtered later in populateData, which can still end in showEmpty.
		if ((venuesEvent.venuesResponse.error != 0)
				|| (venuesEvent.venuesResponse.venues == null)
				|| (venuesEvent.venuesResponse.venues.isEmpty())) {
			showEmpty();
		} else {
			mProgressBar.setVisibility(View.INVISIBLE);
			mSlidingUpPanelLayout.setVisibility(View.VISIBLE);
			populateData(venuesEvent.venuesResponse.venues);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Register to events
		EvveRexBusProvider.getInstance().register(this);

		// The map is looked up before the venue request is started.
		setUpMapIfNeeded();

		getVenues();
		logScreenStart(R.string.afv_section_directions);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Registration spans onResume to onPause, so venue replies are handled only while the
		// fragment is resumed.
		EvveRexBusProvider.getInstance().unregister(this);
		logScreenEnd();
	}

	/**
	 * Set up map UI, etc.
	 */
	private void setUpMap() {
		// Turn off the compass.
		mMap.getUiSettings().setCompassEnabled(false);

		// Turn on listening to gestures.
		mMap.getUiSettings().setRotateGesturesEnabled(true);
		mMap.getUiSettings().setTiltGesturesEnabled(true);
		mMap.getUiSettings().setScrollGesturesEnabled(true);

		mMap.getUiSettings().setMyLocationButtonEnabled(false);

		// Enable/Disable Zoom controls
		mMap.getUiSettings().setZoomGesturesEnabled(true);
		mMap.getUiSettings().setZoomControlsEnabled(false);
		// The my-location layer is on while its button stays hidden.
		mMap.setMyLocationEnabled(true);
		mMap.setIndoorEnabled(true);
	}

	/**
	 * Grab the maps instance (if it hasn't already been retrieved). If the
	 * device supports google maps, set up the initial view; otherwise prompt
	 * to install it.
	 */
	private void setUpMapIfNeeded() {
		// While mMap is null, each resume retries the lookup. If Maps is not installed, a
		// non-cancelable dialog offers installation through the AfvUtils listener.
		if (mMap == null) {
			mMap = mMapFragment.getMap();
			if (AfvUtils.isGoogleMapsInstalled(getActivity())) {
				if (mMap != null) {
					setUpMap();
				}
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						getActivity());
				builder.setMessage(getString(R.string.install_google_maps));
				builder.setCancelable(false);
				builder.setPositiveButton(getString(R.string.install),
						AfvUtils.getGoogleMapsListener(getActivity()));
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		}
	}

	/**
	 * Show empty view.
	 */
	private void showEmpty() {
		mProgressBar.setVisibility(View.GONE);
		mSlidingUpPanelLayout.setVisibility(View.GONE);
		// The message is formatted with the action bar's current title.
		mEmpty.setText(String.format(getString(R.string.not_available),
				getActivity().getActionBar().getTitle()));
		mEmpty.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initViews(View view) {
		mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
		mDirections = (TextView) view.findViewById(R.id.directions);
		mVenueName = (TextView) view.findViewById(R.id.venue_name);
		mGetDirections = (TextView) view.findViewById(R.id.get_directions);
		mInterceptingScrollView = (InterceptingScrollView) view
				.findViewById(R.id.intercepting_scroll_view);
		mSlidingUpPanelLayout = (SlidingUpPanelLayout) view
				.findViewById(R.id.sliding_up_panel_layout);
		mEmpty = (TextViewWithFont) view.findViewById(R.id.directions_empty);
	}

	/**
	 * Open device's map (Maps, etc..) to show directions to venue.
	 * 
	 * @param name
	 * @param lat
	 * @param lng
	 */
	private void openDirectionsMap(String name, String lat, String lng) {
		// Logs the tap, then opens an ACTION_VIEW maps URL whose destination parameter is
		// "lat,lng"; for example, 40.7 and -74.0 give 40.7,-74.0, and the app that handles the URL
		// shows the route.
		logGaEvent(R.string.ga_event_category_directions,
				R.string.ga_event_action_get_directions, name);
		// Start google maps
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://maps.google.com/maps?daddr=" + lat + ","
						+ lng));
		startActivity(intent);
	}
}
