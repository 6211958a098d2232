/*
 * Shows a venue's concourse map one level at a time: tiled map images from the app's assets, a pin
 * for each location, a legend of location categories and a popup for one chosen location. After
 * the view is created, the level list is requested from EvveRexApiService. Its reply arrives on
 * the Otto bus, populateData settles mSelectedLevelId and sets up the action bar, and
 * getConcourseLevel either draws a level whose locations are already held or requests that level;
 * the level reply is merged into mConcourseLevels and drawn. mConcourseLevels, mSelectedLevelId
 * and mPendingLocationId are shared by the bus handlers, the level spinner and the result from the
 * locations screen. A nested AsyncTask holds a separate path that downloads one map image to
 * external storage and cuts it into tiles with MagickWand.
 */
package com.evverex.library.android.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.ConcourseLevel;
import com.evverex.carbonhouseapi.android.model.ConcourseLocation;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetConcourseEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetConcourseLevelEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.adapter.ActionBarConcourseAdapter;
import com.evverex.library.android.tileview.ExternalStorageBitmapDecoder;
import com.evverex.library.android.util.SystemBarTintManager;
import com.qozix.tileview.TileView;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Subscribe;
import com.welsavel.wmagick.MagickWand;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import oak.widget.TextViewWithFont;

public class ConcourseMapFragment extends BaseFragment
		implements ActionBar.OnNavigationListener {

	/**
	 * Request code for the locations screen opened from the options menu; onActivityResult acts
	 * only on replies carrying it.
	 */
	private static final int CONCOURSE_MAP_LOCATION = 32534;
	/**
	 * Result extra keys, written by getReturnLocationIntentArguments and read back in
	 * onActivityResult.
	 */
	private static final String EXTRA_RETURN_LEVEL_ID = "ExtraReturnLevelId";
	private static final String EXTRA_RETURN_LOCATION_ID = "ExtraReturnLocationId";

	private TextViewWithFont mEmpty;
	private LinearLayout mMapContainer;
	private LinearLayout mMapPopup;
	private RelativeLayout mLegendContainer;
	private GridLayout mLegend;

	/**
	 * Pin taps since the last onResume; onPause reports the total as one analytics event, and
	 * onResume sets it back to zero.
	 */
	private int pinTapCount;

	private TileView mTileView;

	private ArrayList<ConcourseLevel> mConcourseLevels;

	/**
	 * Created only when more than one level arrives, so while it is null invalidateActionBar
	 * leaves the action bar alone.
	 */
	private ActionBarConcourseAdapter mActionBarConcourseAdapter;

	/**
	 * Display width in pixels, read once in initViews; the legend wraps to a new row when a row's
	 * estimated width passes it.
	 */
	private int mScreenWidth;

	/**
	 * Id of the level on screen, compared case-insensitively throughout. It may start from the
	 * route path and is later replaced by the id of a matching level, the spinner choice or the
	 * locations screen result.
	 */
	private String mSelectedLevelId;

	/**
	 * Location whose popup must wait for its level's data; onGetConcourseLevelEvent shows it once
	 * and then clears it.
	 */
	private String mPendingLocationId;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reading the arguments here sets the preselected level before the level list can arrive.
		parseArgs();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_concourse_map, container, false);

		setHasOptionsMenu(true);

		initViews(root);

		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registration lasts until onPause, so the @Subscribe handlers below run only while the
		// fragment is resumed.
		EvveRexBusProvider.getInstance().register(this);
		logScreenStart(R.string.afv_section_concourse_map);
		pinTapCount          = 0;
	}

	@Override
	public void onPause() {
		super.onPause();
		EvveRexBusProvider.getInstance().unregister(this);
		logScreenEnd();

		// A visit with no taps sends no event.
		if(pinTapCount > 0) {
			logGaEvent(R.string.ga_event_category_venue_map, R.string.ga_event_action_pin_tap_count, null, pinTapCount);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Make room on the bottom if we have to allow for translucent navigation bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			SystemBarTintManager tintManager = new SystemBarTintManager(getActivity());
			SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
			// On KitKat and later the legend container is padded by the navigation bar insets, so
			// its content clears a translucent navigation bar.
			mLegendContainer.setPadding(0, 0, config.getPixelInsetRight(), config.getPixelInsetBottom());
		}

		// The request is made after initViews has run, so the views the reply fills are already in
		// place.
		getConcourse();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.concourse_map_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The menu item is matched by its title text, not by its id, so the check depends on the
		// title string resource. Until the level list has arrived there is nothing to list.
		if (mConcourseLevels != null && item.getTitle().toString().equalsIgnoreCase(getString(R.string.locations))) {
			// With one level no spinner is set up, so the first level is used; with more, the
			// spinner's position picks the level.
			int i = 0;
			if(mConcourseLevels.size() > 1) {
				i = getActivity().getActionBar().getSelectedNavigationIndex();
			}
			// The chosen level becomes the selection before the locations screen opens under that
			// level's title.
			mSelectedLevelId = mConcourseLevels.get(i).id;
			Bundle args = ConcourseLocationsFragment.getIntentArguments(mSelectedLevelId, mConcourseLevels, mGson);
			Intent intent = FragmentHostActivity.getIntent(getActivity(),
					mConcourseLevels.get(i).title,
					ConcourseLocationsFragment.class,
					args);
			startActivityForResult(intent, CONCOURSE_MAP_LOCATION);
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void initViews(View view) {
		mMapContainer = (LinearLayout) view.findViewById(R.id.map_container);
		mMapPopup = (LinearLayout) view.findViewById(R.id.popup_container);
		mLegendContainer = (RelativeLayout) view.findViewById(R.id.key_container);
		mLegend = (GridLayout) view.findViewById(R.id.key_layout);
		mEmpty = (TextViewWithFont) view.findViewById(R.id.concourse_map_empty);

		// A first TileView keeps mTileView non-null until displayConcourseMap builds one per
		// level.
		mTileView = new TileView(getActivity());
		mMapContainer.addView(mTileView);

		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		Point size = new Point();

		display.getSize(size);
		// Width at the current orientation, for example 1080 on a 1080 by 1920 portrait screen.
		mScreenWidth = size.x;
	}

	@Override
	public void invalidateActionBar() {
		// Hide the action bar title and show the spinner for concourse levels.
		if (mActionBarConcourseAdapter != null) {
			// Puts the level spinner back when the action bar is rebuilt, reusing the adapter made
			// in populateData.
			ActionBar actionBar = getActivity().getActionBar();
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setListNavigationCallbacks(mActionBarConcourseAdapter, this);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == CONCOURSE_MAP_LOCATION && resultCode == Activity.RESULT_OK) {
			// A successful result is expected to carry both ids, as written by
			// getReturnLocationIntentArguments.
			Bundle bundle = data.getExtras();
			mSelectedLevelId = bundle.getString(EXTRA_RETURN_LEVEL_ID);
			String selectedLocationId = bundle.getString(EXTRA_RETURN_LOCATION_ID);

			for (int i = 0; i < mConcourseLevels.size(); i++) {
				ConcourseLevel level = mConcourseLevels.get(i);
				if (mSelectedLevelId.equalsIgnoreCase(level.id)) {
					// The locations screen fetches levels on its own, so a level this fragment has
					// not fetched yet is requested, and its popup shows once the level arrives.
					if (level.locations == null) {
						mPendingLocationId = selectedLocationId;
					}
					// Draws the level at once when its locations are held, and requests it
					// otherwise.
					getConcourseLevel(level.id);

					if(mConcourseLevels.size() > 1) {
						// The spinner exists only with more than one level, so with a single level
						// the selection call is skipped.
						getActivity().getActionBar().setSelectedNavigationItem(i);
					}

					// When the level's locations were already held, the popup shows here straight
					// away.
					showMapPopup(selectedLocationId);
					break;
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void parseArgs() {
		Bundle args = getArguments();
		if (args != null) {
			// The route path is a URI whose "level" query parameter preselects a level, so a path
			// ending in "?level=upper" gives "upper". Without that parameter the id is null, and
			// populateData then picks the first level.
			if(args.containsKey(EXTRA_ROUTEPATH)) {
				String routePath = args.getString(EXTRA_ROUTEPATH);
				mSelectedLevelId = Uri.parse(routePath).getQueryParameter("level");
			}
		}
	}

	private void getConcourse() {
		// The reply arrives as a GetConcourseEvent and is handled in onGetConcourseEvent.
		Intent getConcourseIntent = EvveRexApiService.getConcourseIntent(getActivity(), apiHost, apiVersion);
		getActivity().startService(getConcourseIntent);
	}

	/**
	 * Searches the held list for the id, and a match with at least one location is drawn with no
	 * request. A null or empty location list, or no match at all, sends a request whose reply
	 * comes back as a GetConcourseLevelEvent.
	 */
	private void getConcourseLevel(String levelId) {
		for (ConcourseLevel level : mConcourseLevels) {
			if (level.id.equalsIgnoreCase(levelId)) {
				if (level.locations != null && !level.locations.isEmpty()) {
					displayConcourse(level);
					return;
				}
			}
		}

		Intent getConcourseLevelIntent = EvveRexApiService.getConcourseLevelIntent(getActivity(), apiHost, apiVersion, levelId);
		getActivity().startService(getConcourseLevelIntent);
	}

	private void populateData(ArrayList<ConcourseLevel> concourseLevels) {
		// A missing or empty list shows the not-available text instead of a map.
		if (concourseLevels == null || concourseLevels.size() == 0) {
			showEmpty();
			return;
		}

		// Only with more than one level is the spinner shown. When the chosen id matches none of
		// the levels, index 0 is selected and its id replaces the unmatched one.
		if (concourseLevels.size() > 1) {
			int selectedActionBarIndex = 0;

			if(mSelectedLevelId != null) {
				for (int i = 0; i < concourseLevels.size(); i++) {
					ConcourseLevel level = concourseLevels.get(i);
					if(level.id.equalsIgnoreCase(mSelectedLevelId)) {
						selectedActionBarIndex = i;
						break;
					}
				}
			} else {
				mSelectedLevelId = concourseLevels.get(0).id;
			}
			// Taking the id from the list keeps the list's casing: with levels "A", "B" and "C"
			// and a chosen "b", index 1 is found and the id becomes "B".
			mSelectedLevelId = concourseLevels.get(selectedActionBarIndex).id;

			ActionBar actionBar = getActivity().getActionBar();
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			actionBar.setDisplayShowTitleEnabled(false);

			mActionBarConcourseAdapter = new ActionBarConcourseAdapter(getActivity(), concourseLevels, getString(R.string.concoursemaps));

			actionBar.setListNavigationCallbacks(mActionBarConcourseAdapter, this);
			// Selects the matching spinner row so the spinner agrees with mSelectedLevelId.
			actionBar.setSelectedNavigationItem(selectedActionBarIndex);
		}  else {
			ActionBar actionBar = getActivity().getActionBar();
			// With a single level the plain title replaces the spinner, and any other preselected
			// id gives way to that level's id.
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
			actionBar.setDisplayShowTitleEnabled(true);

			ConcourseLevel level = concourseLevels.get(0);

			if(!level.id.equalsIgnoreCase(mSelectedLevelId)) {
				mSelectedLevelId = level.id;
			}
		}

		// Show the selected level, requesting it from the web service if it has no locations yet.
		getConcourseLevel(mSelectedLevelId);
	}


	private void displayConcourse(ConcourseLevel level) {
		// The map goes first: displayConcourseMap builds a fresh TileView, and displayConcessions
		// then adds markers to that new view.
		displayConcourseMap(level);
		displayConcessions(level);
	}

	/**
	 * Replaces the TileView for each level, and the previous level's tiles, markers and popup go
	 * with it. Images load from assets named by level id, so level "2" uses
	 * "concourse_maps/downsamples/2-level_1000.png"; the %col% and %row% tokens stay in the tile
	 * paths for TileView to fill.
	 */
	private void displayConcourseMap(ConcourseLevel level) {
		mMapContainer.removeAllViews();
		mTileView.destroy();
		mTileView = null;
		mTileView = new TileView(getActivity());
		mMapContainer.addView(mTileView);

		String downsampleBase = "concourse_maps/downsamples/" + level.id + "-level_%s.png";
		String tile1000Base = "concourse_maps/tiles/" + level.id + "_1000_tile_%col%_%row%.png";
		String tile500Base = "concourse_maps/tiles/" + level.id + "_500_tile_%col%_%row%.png";

		AssetManager assetManager = getActivity().getAssets();
		InputStream istr = null;
		try {
			istr = assetManager.open(String.format(downsampleBase,"1000"));
		} catch (IOException e) {
			e.printStackTrace();
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		// Reads only the image's width and height into options.outWidth and outHeight, without
		// building the bitmap.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(istr,null,options);
		try {
			if (istr != null) {
				istr.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		int imgWidth = options.outWidth;
		int imgHeight = options.outHeight;

		// Use the size of the map container's parent RelativeLayout as the available area.
		int containerWidth =  ((RelativeLayout) mTileView.getParent().getParent()).getWidth();
		int containerHeight =  ((RelativeLayout) mTileView.getParent().getParent()).getHeight();
		int legendHeight =  mLegend.getHeight();
		if(legendHeight == 0) {
			// If the map legend hasn't been populated yet, then it won't have any height.
			// Use the height of the key_container as a substitute.
			legendHeight = mLegendContainer.getHeight();
		}

		// Adjust the height of the container to account for the legend at the bottom
		containerHeight -= legendHeight;

		// The full-detail downsample's pixel size becomes the map size; the 0.5 detail level uses
		// the _500 tiles and downsample.
		mTileView.setSize(imgWidth, imgHeight);
		mTileView.addDetailLevel(1f, tile1000Base, String.format(downsampleBase,"1000"));
		mTileView.addDetailLevel(0.5f, tile500Base, String.format(downsampleBase,"500"));

		// Fits the whole map: with an image of 2000 by 1600 and an area of 1080 by 1200 after the
		// legend, wRatio is 0.54 and hRatio 0.75. The scale is therefore 0.54, and zoom is limited
		// to between 0.54 and 1.08.
		float wRatio = containerWidth / (float)imgWidth;
		float hRatio = containerHeight / (float)imgHeight;
		float screenRatio = Math.min(wRatio, hRatio);

		mTileView.setCacheEnabled(true);
		mTileView.setScaleToFit(false);
		mTileView.setScaleLimits(screenRatio, 2.0f * screenRatio);
		mTileView.setTransitionsEnabled(false);
		mTileView.setScale(screenRatio);
	}

	private void displayConcessions(ConcourseLevel level) {
		if (level.getCategories() == null || level.getCategories().isEmpty()) {
			// No concession category data for this level. Move on.
			return;
		}

		// Logged only for levels that have categories, once for each time the level is drawn.
		logGaEvent(R.string.ga_event_category_venue_map, R.string.ga_event_action_map_locations_viewed, level.title);

		// Each location gets a pin whose drawable comes from its categoryId through the same
		// lookup the legend uses, so pin icons and legend icons match.
		for (ConcourseLocation location : level.locations) {
			ImageView imageView = getConcessionMarker(location.categoryId);
			// The tag carries the location, so the click handler reads it back from the tapped
			// view.
			imageView.setTag(location);
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ConcourseLocation l = (ConcourseLocation) v.getTag();
					logGaEvent(R.string.ga_event_category_venue_map, R.string.ga_event_action_location_tapped, l.title);
					// Counted towards the total sent in onPause.
					pinTapCount++;

					showMapPopup(l.id);
				}
			});
			// Anchors of minus one half centre the pin on the location's point.
			mTileView.addMarker(imageView, location.xCoordinate, location.yCoordinate, -0.5f, -0.5f);
		}

		displayConcessionsLegend(level.getCategories());
	}

	private void displayConcessionsLegend(Map<String, String> categories) {
		// Remove all previously added items from the legend.
		mLegend.removeAllViews();
		// Starts with one row; a row is added each time an item wraps.
		mLegend.setRowCount(1);

		int rowWidth = 0;
		int row = 0;
		int column = 0;

		// Each item is counted with this padding on both sides when estimating row width.
		int itemPadding = getResources().getDimensionPixelOffset(R.dimen.default_padding);

		// Items are laid out in the order the map's key set yields them.
		for (String key : categories.keySet()) {
			String desc = categories.get(key);

			TextViewWithFont t = new TextViewWithFont(getActivity());
			t.setCompoundDrawablesWithIntrinsicBounds(getMapMarkerId(key), 0, 0, 0);

			t.setText(desc);
			t.setGravity(Gravity.CENTER_VERTICAL);
			t.setCompoundDrawablePadding(getActivity().getResources().getDimensionPixelOffset(R.dimen.concourse_map_legend_icon_padding));
			t.setPadding(0, 0, getActivity().getResources().getDimensionPixelOffset(R.dimen.concourse_map_legend_text_padding_right), 0);
			t.setTextColor(getActivity().getResources().getColor(R.color.afv_config_action_bar_text_color));

			// Track the row wrapping ourselves so the grid gets the right number of rows.

			// Measure this TextView to determine what size we need to make the row
			t.measure(0,0);

			int textWidth = t.getMeasuredWidth();
			// Example: on a 1080-pixel screen with 16-pixel padding and items 300 wide, the sum
			// runs 332, 664, 996 and then 1328. That passes 1080, so the fourth item starts row 1
			// at column 0.
			rowWidth += textWidth + itemPadding + itemPadding;

			// Wrap to the next row if we've run out of horizontal room
			if(rowWidth > mScreenWidth) {
				// Wrapping to the next row needs one more row in the grid
				mLegend.setRowCount(mLegend.getRowCount() + 1);
				row += 1;
				column = 0;
				// The new row starts from the item's bare width, without its padding.
				rowWidth = textWidth;
			}

			GridLayout.Spec spcRow = GridLayout.spec(row);
			GridLayout.Spec spcCol = GridLayout.spec(column);

			GridLayout.LayoutParams  iconLayout = new GridLayout.LayoutParams (spcRow, spcCol);
			t.setLayoutParams(iconLayout);

			mLegend.addView(t);
			column++;
		}
	}

	private ImageView getConcessionMarker(String categoryId) {
		int drawableId =  getMapMarkerId(categoryId);

		ImageView marker = new ImageView(getActivity());
		marker.setImageResource(drawableId);
		return marker;
	}

	/**
	 * Treats the location's categoryId as an integer ID for one of the map pin drawables (ic_dot_N).
	 * @param categoryId The location's categoryId.
	 * @return The drawable resource ID for the category ID mod the number of map pins.
	 */
	private int getMapMarkerId(String categoryId) {

		// Fall back to a valid integer category ID.
		if(categoryId == null) categoryId = "4";

		// Example: with a pin count of 6, categoryId "14" gives 14 % 6 = 2 and the drawable
		// "ic_dot_2". A categoryId that is not an integer makes Integer.parseInt throw
		// NumberFormatException.
		int markerCount = getActivity().getResources().getInteger(R.integer.afv_concourse_map_pin_count);

		// Each location has an assigned categoryId, which is repurposed here to pick a color-coded map pin.
		int categoryIndex = Integer.parseInt(categoryId) % markerCount;

		String markerId = String.format("ic_dot_%s", categoryIndex);
		// getIdentifier returns 0 when no drawable has that name.
		return getActivity().getResources().getIdentifier(markerId, "drawable", getActivity().getPackageName());
	}

	private void showEmpty() {
		// The not-available text is formatted with the current action bar title. The options menu
		// is removed, so the locations item cannot be chosen with no data.
		mEmpty.setText(String.format(getString(R.string.not_available), getActivity().getActionBar().getTitle()));
		mEmpty.setVisibility(View.VISIBLE);
		setHasOptionsMenu(false);
	}

	private void showMapPopup(String locationId) {
		// The popup is one reused view, so it is detached from the map it was last added to before
		// it is added again as a callout.
		if(mMapPopup.getParent() != null) {
			((ViewGroup) mMapPopup.getParent()).removeView(mMapPopup);
		}
		// Looks up the location in the selected level; nothing is shown when the id is not found
		// there.
		ConcourseLevel level = getLevelForId(mSelectedLevelId);
		ConcourseLocation location = level.getLocation(locationId);

		if (location != null) {
			// Positions 0 to 2 use "top" backgrounds with the popup placed below the point
			// (yOffSet 0.1). Positions 3 to 5 use "btm" backgrounds with the popup above it
			// (yOffSet -1.1). Left, centre and right variants follow the x test.
			int popUpLocationPosition = 3;
			float xOffSet = -0.9f;
			float yOffSet = -1.1f;
			int xPos = location.xCoordinate;
			int yPos = location.yCoordinate;

			int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			mTileView.measure(wSpec, hSpec);
			int mapWidth = mTileView.getMeasuredWidth();
			double scale = mTileView.getScale();
			// Dividing the measured width by the current scale turns it into the units of xPos for
			// the half-way test.
			int scaleMapWidth = (int) (mapWidth / scale);

			((TextViewWithFont) mMapPopup.findViewById(R.id.location_title)).setText(location.title);
			((TextViewWithFont) mMapPopup.findViewById(R.id.location_description)).setText(location.description);

			mMapPopup.measure(wSpec, hSpec);

			int popHeight = mMapPopup.getMeasuredHeight();

			// For example, a popup measured 120 pixels tall is placed below any location with y
			// under 480. The test against 200 decides only for popups under 50 pixels tall.
			if (yPos < 200 || (yPos < (popHeight*4f))) {
				// If the location is too close to the top of the map, show the popup below it.
				popUpLocationPosition = 0;
				yOffSet = 0.1f;
			}

			// Example: with a scaled map width of 2000, a location at x 600 is left of 1000,
			// giving xOffSet -0.1 and position 1 or 4.
			if (xPos < scaleMapWidth / 2) {
				// If the popup is on the left half of the map, slide it to the right.
				xOffSet = -0.1f;
				if (popUpLocationPosition == 0) {
					popUpLocationPosition = 1;
				} else {
					popUpLocationPosition = 4;
				}
			} else {
				// If the popup is on the right half of the map, slide it to the left.
				if (popUpLocationPosition == 0) {
					popUpLocationPosition = 2;
				} else {
					popUpLocationPosition = 5;
				}
			}

			int resource = R.drawable.afv_config_popover_bg;

			switch (popUpLocationPosition) {
				case 0:
					resource = R.drawable.afv_config_popover_bg_top_c;
					break;
				case 1:
					resource = R.drawable.afv_config_popover_bg_top_l;
					break;
				case 2:
					resource = R.drawable.afv_config_popover_bg_top_r;
					break;
				case 3:
					resource = R.drawable.afv_config_popover_bg_btm_c;
					break;
				case 4:
					resource = R.drawable.afv_config_popover_bg_btm_l;
					break;
				case 5:
					resource = R.drawable.afv_config_popover_bg_btm_r;
					break;
			}

			int padding = getResources().getDimensionPixelOffset(R.dimen.default_padding);

			int paddingTop = padding;
			// Top variants get double top padding, and bottom variants get double bottom padding
			// below.
			if (popUpLocationPosition == 0 || popUpLocationPosition == 2 || popUpLocationPosition == 1) {
				paddingTop = padding * 2;
			}

			int paddingBottom = padding;
			if (popUpLocationPosition == 3 || popUpLocationPosition == 5 || popUpLocationPosition == 4) {
				paddingBottom = padding * 2;
			}
			mMapPopup.setBackgroundResource(resource);
			mMapPopup.setPadding(padding, paddingTop, padding, paddingBottom);

			// Offsets are fractions of the popup's size: -0.9 puts most of it left of the point,
			// and -0.1 puts most of it to the right.
			mTileView.addCallout(mMapPopup, location.xCoordinate, location.yCoordinate, xOffSet, yOffSet);
			mTileView.slideToAndCenter(xPos, yPos);
			Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
			mMapPopup.startAnimation(fadeIn);
			mMapPopup.setVisibility(View.VISIBLE);
		}
	}

	@Subscribe
	public void onGetConcourseEvent(GetConcourseEvent concourseEvent) {
		// The list is kept for later lookups by getConcourseLevel, getLevelForId, the spinner and
		// the locations result.
		mConcourseLevels = concourseEvent.concourseResponse.concourseLevels;
		populateData(mConcourseLevels);
	}

	@Subscribe
	public void onGetConcourseLevelEvent(GetConcourseLevelEvent concourseLevelEvent) {
		ConcourseLevel level = concourseLevelEvent.levelResponse.concourseLevel;
		// A failed request brings no level, which is shown as for a failed level list.
		if (level == null) {
			showEmpty();
			return;
		}
		// Copying the locations into the held level lets getConcourseLevel draw it later without a
		// new request.
		for (ConcourseLevel l : mConcourseLevels) {
			if (l.id.equalsIgnoreCase(level.id)) {
				l.locations = level.locations;
				// A reply for a level that is no longer selected is kept but not shown.
				if (!l.id.equalsIgnoreCase(mSelectedLevelId)) {
					break;
				}
				displayConcourse(l);
				// A popup asked for by the locations screen for a level not yet held shows once
				// that level is drawn.
				if (mPendingLocationId != null) {
					showMapPopup(mPendingLocationId);
					mPendingLocationId = null;
				}
				break;
			}
		}
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// The position indexes the adapter built in populateData.
		ConcourseLevel level = mActionBarConcourseAdapter.getItem(itemPosition);

		// Load the newly selected level.
		if(!mSelectedLevelId.equalsIgnoreCase(level.id)) {
			// Only a change of level is logged and loaded, so reselecting the current level does
			// nothing.
			logGaEvent(R.string.ga_event_category_venue_map, R.string.ga_event_action_map_changed, level.title);
			mSelectedLevelId = level.id;
			getConcourseLevel(level.id);
		}
		return false;
	}

	/**
	 * Returns the first level whose id matches, ignoring case, or null when none does.
	 */
	private ConcourseLevel getLevelForId(String id) {
		for (ConcourseLevel level : mConcourseLevels) {
			if (id.equalsIgnoreCase(level.id)) {
				return level;
			}
		}
		return null;
	}

	/**
	 * Builds the result extras that onActivityResult reads back, keyed by the two private extra
	 * names.
	 */
	public static Bundle getReturnLocationIntentArguments(String levelId, String locationId) {
		Bundle args = new Bundle();
		args.putString(EXTRA_RETURN_LEVEL_ID, levelId);
		args.putString(EXTRA_RETURN_LOCATION_ID, locationId);
		return args;
	}

	/**
	 * Downloads a single map image into the app's external files directory, cuts it into 256-pixel
	 * tiles with MagickWand, then sets up mTileView on the UI thread with those files.
	 */
	private class CreateMemoryAsyncTask extends AsyncTask<Void, Void, Void> {

		private String mConcourseMapUrl = "http://media.venue.example/img/concourse_map_upper.png";
		private int mWidth = 0;
		private int mHeight = 0;
		private int mScreenWidth = 0;
		private int mScreenHeight = 0;
		private String pathToTiles;


		@Override
		protected void onPreExecute() {

			super.onPreExecute();

			// The screen size is read on the UI thread before the background work;
			// scaleAndTileImage and the fit scale in onPostExecute use it.
			WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();

			Point size = new Point();

			display.getSize(size);
			mScreenWidth = size.x;
			mScreenHeight = size.y;

		}

		@Override
		protected Void doInBackground(Void... params) {
			pathToTiles = getActivity().getExternalFilesDir(null).toString();

			File outputFile = new File(pathToTiles + "/concourse_map_full.png");

			// When the full image is already on disk, only its size is read and no tiles are made,
			// so tiles written on an earlier run are reused.
			if (outputFile.exists()) {
				MagickWand.conjureMagick();
				MagickWand tileImage = new MagickWand(outputFile.getAbsolutePath());
				mWidth = tileImage.getWidth();
				mHeight = tileImage.getHeight();
				MagickWand.dispelMagick();
			} else {

				OutputStream fos = null;
				try {
					fos = new FileOutputStream(outputFile);

					OkHttpClient client = new OkHttpClient();

					HttpURLConnection connection = client.open(new URL(mConcourseMapUrl));

					InputStream is = connection.getInputStream();

					byte[] buffer = new byte[1024];
					int len = 0;
					// Copies the response in 1 KB chunks until read returns -1 at the end of the
					// stream.
					while((len = is.read(buffer)) != -1){
						fos.write(buffer, 0, len);
					}
					is.close();

					fos.flush();
					fos.close();

				} catch (IOException e) {
					e.printStackTrace();
				}

				tileImage(outputFile);
			}

			return null;
		}

		private void tileImage(File originalFile) {
			int TILE_SIZE = 256;

			MagickWand.conjureMagick();

			MagickWand tileImage = new MagickWand(originalFile.getAbsolutePath());

			mWidth = tileImage.getWidth();
			mHeight = tileImage.getHeight();

			// Counts round up: a 1000-pixel width gives 3 full tiles plus one 232 wide, so 4
			// across.
			int partitionsAcross = (mWidth/TILE_SIZE) + (mWidth % TILE_SIZE > 0 ? 1 : 0);
			int partitionsDown = (mHeight/TILE_SIZE) + (mHeight % TILE_SIZE > 0 ? 1: 0);

			int xAcross = 0;
			int yDown = 0;

			// The outer loop walks columns and the inner loop rows, so i is the column and j the
			// row in each tile name. That matches the %col%_%row% pattern used in onPostExecute.
			for (int i = 0; i < partitionsAcross; i++) {
				for (int j = 0; j < partitionsDown; j++) {

					// Edge tiles are cut to what is left, for example 232 for the last column in
					// the example above.
					int x = (mWidth - xAcross > TILE_SIZE ?  TILE_SIZE : mWidth - xAcross);
					int y = (mHeight - yDown > TILE_SIZE ?  TILE_SIZE : mHeight - yDown);

					tileImage.cropImage(xAcross, yDown, x, y);
					tileImage.writeImage(pathToTiles + "/concourse-" + i + "_" + j + ".png");

					// Reload the original image, since cropping modifies it in place.
					tileImage.destroyMe();
					MagickWand.dispelMagick();

					MagickWand.conjureMagick();
					tileImage = new MagickWand(originalFile.getAbsolutePath());

					yDown += TILE_SIZE;

				}
				xAcross += TILE_SIZE;
				yDown = 0;
			}

			tileImage.destroyMe();
			MagickWand.dispelMagick();
		}

		/**
		 * Example: a 4000 by 3000 image on a 1000 by 2000 screen with scale 2 gives factors 4 and
		 * 1.5. The larger one divided by 2 is 2, so the image becomes 2000 by 1500. A result under
		 * 1 is raised to 1, so the image is never enlarged.
		 */
		private void scaleAndTileImage(File originalFile, int scale) {
			int TILE_SIZE = 256;

			MagickWand.conjureMagick();

			MagickWand tileImage = new MagickWand(originalFile.getAbsolutePath());

			float xScaleFactor = (float)tileImage.getWidth() / mScreenWidth;
			float yScaleFactor = (float)tileImage.getHeight() / mScreenHeight;
			float scaleToFit = Math.max(xScaleFactor, yScaleFactor) / scale;

			if (scaleToFit < 1) {
				scaleToFit = 1;
			}

			xScaleFactor = tileImage.getWidth() / scaleToFit;
			yScaleFactor = tileImage.getHeight() / scaleToFit;

			// Only scale 1 sets the map size used in onPostExecute.
			if (scale == 1) {
				mWidth = (int) xScaleFactor;
				mHeight = (int) yScaleFactor;
			}



			String tiledFilePath = pathToTiles + "/concourse_map_" + scale + ".png";

			tileImage.scaleImage((int) xScaleFactor, (int) yScaleFactor);

			tileImage.writeImage(tiledFilePath);

			int partitionsAcross = ((int)xScaleFactor/TILE_SIZE) + ((int)xScaleFactor % TILE_SIZE > 0 ? 1 : 0);
			int partitionsDown = ((int)yScaleFactor/TILE_SIZE) + ((int)yScaleFactor % TILE_SIZE > 0 ? 1: 0);

			int xAcross = 0;
			int yDown = 0;

			for (int i = 0; i < partitionsAcross; i++) {
				for (int j = 0; j < partitionsDown; j++) {

					int x = ((int) xScaleFactor - xAcross > TILE_SIZE ?  TILE_SIZE : (int)xScaleFactor - xAcross);
					int y = ((int) yScaleFactor - yDown > TILE_SIZE ?  TILE_SIZE : (int)yScaleFactor - yDown);

					tileImage.cropImage(xAcross, yDown, x, y);
					tileImage.writeImage(pathToTiles + "/concourse" + scale + "-" + i + "_" + j + ".png");

					// Reload the scaled image, since cropping modifies it in place.
					tileImage.destroyMe();
					MagickWand.dispelMagick();

					MagickWand.conjureMagick();
					// Tiles of this scale are cut from the scaled file written above, not from the
					// original.
					tileImage = new MagickWand(tiledFilePath);

					yDown += TILE_SIZE;

				}
				xAcross += TILE_SIZE;
				yDown = 0;
			}

			tileImage.destroyMe();
			MagickWand.dispelMagick();
		}


		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Toast.makeText(getActivity(), "Magicked the image!", Toast.LENGTH_SHORT).show();

			// The map size comes from the background step, and ExternalStorageBitmapDecoder reads
			// the tiles from those file paths.
			mTileView.setSize(mWidth, mHeight);
			mTileView.setDecoder(new ExternalStorageBitmapDecoder());
			mTileView.addDetailLevel(1f, pathToTiles + "/concourse-%col%_%row%.png", pathToTiles + "/concourse_map_full.png");

			float wRatio = mScreenWidth / (float)mWidth;
			float hRatio = mScreenHeight / (float)mHeight;
			float screenRatio = Math.min(wRatio, hRatio);

			mTileView.setCacheEnabled(true);
			mTileView.setScaleToFit(false);
			mTileView.setScaleLimits(screenRatio, 2.0f * screenRatio);
			mTileView.setTransitionsEnabled(false);
			mTileView.setViewportPadding(500);
			mTileView.setScale(screenRatio);
		}
	}


}
