/*
 * Shows a chosen set of visitor-guide categories on a Google map, with a sliding-up panel that
 * lists the items of the selected category. Categories come either as Gson JSON in the fragment
 * arguments, loaded once the panel's first layout has run, or from a service request whose result
 * arrives on the Otto bus in onGetConciergeEvent. populateData picks the starting category and
 * sets up the action bar, and getConciergeCategory either reuses cached items or requests the
 * details. populateConciergeCategoryInformation rebuilds the markers, fills the list and fits the
 * camera. mMap must be obtained in onResume before any population, and mMarkers and mMarkerItems
 * stay index-aligned.
 */
package com.evverex.library.android.fragment;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.ConciergeCategory;
import com.evverex.carbonhouseapi.android.model.ConciergeItem;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetConciergeDetailEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetConciergeEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.adapter.ActionBarConciergeCategoryAdapter;
import com.evverex.library.android.adapter.ConciergeCategoryAdapter;
import com.evverex.library.android.adapter.ConciergeItemAdapter;
import com.evverex.library.android.widget.InterceptingListView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class VisitorGuideDetailFragment extends BaseFragment implements ActionBar.OnNavigationListener {

    /**
     * Argument keys written by getIntentArguments and read back by parseArgs.
     */
    private static final String CONCIERGE_CATEGORIES_JSON_KEY = "VisitorGuideDetailFragment_ConciergeCategoriesJsonKey";
    private static final String CONCIERGE_CATEGORY_SELECTED_INDEX = "VisitorGuideDetailFragment_ConciergeCategorySelectedIndex";

    private InterceptingListView list;
    private ConciergeItemAdapter itemAdapter;

    private ActionBarConciergeCategoryAdapter mActionBarConciergeCategoryAdapter;

    private ArrayList<ConciergeCategory> mConciergeCategories = null;

    private TextView mHeaderTitle;

    /**
     * Parallel lists: the marker at index i belongs to the item at index i. Both are replaced
     * together in populateConciergeCategoryInformation, and the list click handler relies on that
     * alignment through indexOf.
     */
    private ArrayList<Marker> mMarkers = new ArrayList<Marker>();
    private ArrayList<ConciergeItem> mMarkerItems = new ArrayList<ConciergeItem>();

    private GoogleMap mMap;
    private SupportMapFragment mMapFragment;
    /**
     * The initial 50 is replaced in onCreate by 40dp converted to pixels, and is cast to int as
     * camera padding.
     */
    private float mapPaddingPx = 50;
    /**
     * True until the first successful camera fit. That fit uses moveCamera without animation, and
     * while it stays true the taller bounds extension is chosen.
     */
    private boolean firstLayout = true;
    /**
     * Only onPanelAnchored and the layout code set this to true; a collapsed or expanded panel
     * clears it.
     */
    private boolean panelAnchored = true;

    /**
     * Reset in onResume, incremented on each marker tap, and logged in onPause only when above
     * zero.
     */
    private int markerTapCount;
    /**
     * Index into the category list to select in action bar navigation. It defaults to 0, comes
     * from the arguments, can be overridden by a route-path match and follows later navigation
     * choices.
     */
    private int selectedStartCategoryIndex;
    private SlidingUpPanelLayout mSlidingUpPanelLayout;

    /**
     * The "category" query value of the route path, or null; populateData consumes it once and
     * clears it.
     */
    private String categoryId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a screen with density 2.0, 40dp gives 80 pixels.
        mapPaddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

        parseArgs();
    }

    private void parseArgs() {
        // Reset first so that arguments without the index key start at the first category.
        selectedStartCategoryIndex = 0;

        Bundle args = getArguments();

        if (args != null) {
            // Categories passed in as JSON
            if (args.containsKey(CONCIERGE_CATEGORIES_JSON_KEY)) {
                // The TypeToken carries the full generic type, which Gson needs to build
                // ConciergeCategory elements rather than generic maps.
                Type conciergeCategoryArrayListType = new TypeToken<ArrayList<ConciergeCategory>>() {}.getType();
                mConciergeCategories = new Gson().fromJson(args.getString(CONCIERGE_CATEGORIES_JSON_KEY), conciergeCategoryArrayListType);
            }

            if (args.containsKey(CONCIERGE_CATEGORY_SELECTED_INDEX)) {
                selectedStartCategoryIndex = args.getInt(CONCIERGE_CATEGORY_SELECTED_INDEX);
            }

            if (args.containsKey(EXTRA_ROUTEPATH)) {
                String routePath = args.getString(EXTRA_ROUTEPATH);
                // A route path whose query holds category=parking gives "parking";
                // getQueryParameter returns null when the parameter is absent.
                Uri uri = Uri.parse(routePath);
                categoryId = uri.getQueryParameter("category");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visitor_guide_detail, container, false);

        initViews(view);

        // Starts with no items; populateConciergeCategoryInformation fills it through
        // setConciergeItems.
        itemAdapter = new ConciergeItemAdapter(getActivity(), null);
        list.setAdapter(itemAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Taking the item from the parent's adapter keeps the position consistent with
                // what the ListView itself counts.
                ConciergeItem item = (ConciergeItem) parent.getAdapter().getItem(position);

                // Items without coordinates get no marker, so only items found in mMarkerItems (by
                // ConciergeItem's equality) move the map.
                if (mMarkerItems.contains(item)) {
                    Marker marker = mMarkers.get(mMarkerItems.indexOf(item));
                    marker.showInfoWindow();
                    animateCenterToTopQuarter(marker);
                }

                // Collapsing the pane uncovers the map so the centred marker is visible.
                mSlidingUpPanelLayout.collapsePane();
            }
        });

        mSlidingUpPanelLayout.setCoveredFadeColor(Color.TRANSPARENT);
        // Lets the panel rest halfway; the global layout listener later expands it to exactly this
        // point.
        mSlidingUpPanelLayout.setAnchorPoint(0.5f);
        mSlidingUpPanelLayout.setIsTransparent(true);

        // Only the header title drags the panel, so scrolling the list does not move it.
        mSlidingUpPanelLayout.setDragView(mHeaderTitle);

        mSlidingUpPanelLayout.setShadowDrawable(getResources().getDrawable(R.drawable.sliding_up_drawer_top));
        mSlidingUpPanelLayout.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float slideOffset) {
                // The list's intercepting flag is on only at an offset of exactly 0 and off at any
                // other offset.
                if (slideOffset == 0f) {
                    list.setIsIntercepting(true);
                } else {
                    list.setIsIntercepting(false);
                }
            }

            @Override
            public void onPanelCollapsed(View view) {
                // Collapsed shows the up arrow; expanded and anchored both show the down arrow.
                panelAnchored = false;
                mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_panel_arrow_up), null);
            }

            @Override
            public void onPanelExpanded(View view) {
                panelAnchored = false;
                mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_panel_arrow_down), null);
            }

            @Override
            public void onPanelAnchored(View view) {
                panelAnchored = true;
                mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_panel_arrow_down), null);
            }
        });

        ViewTreeObserver vto = mSlidingUpPanelLayout.getViewTreeObserver();
        // Runs after layout so that expandPane works on a measured panel. It removes itself so it
        // runs once, then loads any categories that came from the arguments.
        ViewTreeObserver.OnGlobalLayoutListener slidingPanelGll = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                mSlidingUpPanelLayout.expandPane(0.5f);

                // removeOnGlobalLayoutListener only exists from API 16; older releases need the
                // deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mSlidingUpPanelLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mSlidingUpPanelLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                panelAnchored = true;

                // Only set here when the arguments carried categories; service results go through
                // onGetConciergeEvent instead.
                if (mConciergeCategories != null) {
                    populateData(mConciergeCategories);
                }
            }
        };
        vto.addOnGlobalLayoutListener(slidingPanelGll);

        // Setting intercepting to false initially since we are covering up the list
        list.setIsIntercepting(false);

        // Set the map
        mMapFragment = new SupportMapFragment();
        // mMap stays null until setUpMapIfNeeded asks this fragment for it in onResume.
        getChildFragmentManager().beginTransaction().add(R.id.map_container, mMapFragment).commit();

        panelAnchored = true;

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        clipForTransparentMenu(mSlidingUpPanelLayout);
    }

    /**
     * Builds the arguments that parseArgs reads. categoryIndex is later passed to
     * setSelectedNavigationItem, so it should be a position in the given list.
     */
    public static Bundle getIntentArguments(ArrayList<ConciergeCategory> conciergeCategories, int categoryIndex, Gson gson) {
        Bundle bundle = new Bundle();
        bundle.putString(CONCIERGE_CATEGORIES_JSON_KEY, gson.toJson(conciergeCategories));
        bundle.putInt(CONCIERGE_CATEGORY_SELECTED_INDEX, categoryIndex);
        return bundle;
    }

    private void getConcierge() {
        // Categories from the arguments are populated by the global layout listener, which runs
        // after onResume has taken the map.
        if (mConciergeCategories == null) {
            // Sends the request through the service; the response comes back as a
            // GetConciergeEvent on the bus.
            Intent conciergeIntent = EvveRexApiService.getConciergeIntent(getActivity(), apiHost, apiVersion);
            getActivity().startService(conciergeIntent);
        }
    }

    @Subscribe
    public void onGetConciergeEvent(GetConciergeEvent event) {
        // An error code of 0 is treated as success; any other code leaves the fragment's state
        // unchanged.
        if (event != null && event.conciergeResponse.error == 0) {
            mConciergeCategories = event.conciergeResponse.conciergeCategories;
            // Loop through and assign the marker image resource id
            for (int i = 0; i < mConciergeCategories.size(); i++) {
                ConciergeCategory cc = mConciergeCategories.get(i);
                // The marker image is chosen by list position, so the category at position 2
                // always gets the third marker image.
                cc.mapMarkerResId = ConciergeCategoryAdapter.getMarkerDrawableId(getActivity(), i);
            }
            populateData(event.conciergeResponse.conciergeCategories);
        }
    }

    /**
     * Matches ids without regard to case. A cached category with a non-empty items list is shown
     * at once; otherwise a detail request is sent, and its result arrives in
     * onGetConciergeDetailEvent.
     */
    private void getConciergeCategory(String categoryId) {
        ConciergeCategory category = null;

        if (mConciergeCategories != null) {
            for (ConciergeCategory c : mConciergeCategories) {
                if (c.id.equalsIgnoreCase(categoryId)) {
                    category = c;
                    break;
                }
            }
        }

        if (category != null && category.items != null && !category.items.isEmpty()) {
            populateConciergeCategoryInformation(category);
        } else {
            Intent conciergeDetailIntent = EvveRexApiService.getConciergeDetailIntent(getActivity(), apiHost, apiVersion, categoryId);
            getActivity().startService(conciergeDetailIntent);
        }
    }

    @Subscribe
    public void onGetConciergeDetailEvent(GetConciergeDetailEvent event) {
        if (event != null && event.conciergeDetailResponse.error == 0) {
            ConciergeCategory conciergeCategory = event.conciergeDetailResponse.category;

            // Replaces the summary category with the detailed one at the same index and copies
            // over the position-based marker image. A later selection of that category then finds
            // cached items and sends no request.
            for (int i = 0; i < mConciergeCategories.size(); i++) {
                if (mConciergeCategories.get(i).id.equalsIgnoreCase(conciergeCategory.id)) {
                    conciergeCategory.mapMarkerResId = mConciergeCategories.get(i).mapMarkerResId;
                    mConciergeCategories.set(i, conciergeCategory);
                    break;
                }
            }

            populateConciergeCategoryInformation(event.conciergeDetailResponse.category);
        }
    }

    private void populateData(ArrayList<ConciergeCategory> conciergeCategories) {
        if (conciergeCategories != null) {
            // A route-path category that matches overrides the starting index; when nothing
            // matches, the index from the arguments stays.
            if (!TextUtils.isEmpty(categoryId)) {
                // find the category and set the initial index
                for (int i = 0; i < conciergeCategories.size(); i++) {
                    ConciergeCategory cc = conciergeCategories.get(i);
                    if (cc.id.equalsIgnoreCase(categoryId)) {
                        selectedStartCategoryIndex = i;
                        break;
                    }
                }

                // Don't use it again.
                categoryId = null;
            }

            // With several categories the action bar switches to a list, and selecting the start
            // index leads to onNavigationItemSelected, which loads that category. With one
            // category the title stays visible and that category loads directly.
            if (conciergeCategories.size() > 1) {
                ActionBar actionBar = getActivity().getActionBar();
                actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
                actionBar.setDisplayShowTitleEnabled(false);

                mActionBarConciergeCategoryAdapter = new ActionBarConciergeCategoryAdapter(getActivity(), conciergeCategories);

                actionBar.setListNavigationCallbacks(mActionBarConciergeCategoryAdapter, this);
                actionBar.setSelectedNavigationItem(selectedStartCategoryIndex);
            } else {
                ActionBar actionBar = getActivity().getActionBar();
                actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
                actionBar.setDisplayShowTitleEnabled(true);

                ConciergeCategory primaryConciergeCategory = conciergeCategories.get(0);
                getConciergeCategory(primaryConciergeCategory.id);
            }
        }
    }

    private void populateConciergeCategoryInformation(ConciergeCategory conciergeCategory) {
        // Old markers are removed from the map before both parallel lists are replaced.
        for (Marker marker : mMarkers) {
            marker.remove();
        }

        mMarkers = new ArrayList<Marker>();
        mMarkerItems = new ArrayList<ConciergeItem>();

        // The min/max seeds come from the first item that has coordinates, in the loop below.
        double minLat = 0;
        double minLng = 0;
        double maxLat = 0;
        double maxLng = 0;

        // for use in moving the camera to the new positions of the markers
        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();

        // A category without an items list has no places to mark.
        for (ConciergeItem ci : conciergeCategory.items != null ? conciergeCategory.items : new ArrayList<ConciergeItem>()) {

            // Lat & Lng can _technically_ have empty strings in it. This prevents that
            if (ci.lat == null || TextUtils.isEmpty(ci.lat) || ci.lng == null || TextUtils.isEmpty(ci.lng)) {
                continue;
            }

            double lat = Double.parseDouble(ci.lat);
            double lng = Double.parseDouble(ci.lng);

            // The first item with coordinates seeds both bounds. Points (10, 20) then (12, 18)
            // give a latitude range of 10 to 12 and a longitude range of 18 to 20.
            if (mMarkers.isEmpty()) {
                minLat = maxLat = lat;
                minLng = maxLng = lng;
            }

            if (lat < minLat) {
                minLat = lat;
            } else if (lat > maxLat) {
                maxLat = lat;
            }

            if (lng < minLng) {
                minLng = lng;
            } else if (lng > maxLng) {
                maxLng = lng;
            }

            // Parses the same strings again, so the position equals lat and lng above.
            LatLng position = new LatLng(Double.parseDouble(ci.lat), Double.parseDouble(ci.lng));
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromResource(conciergeCategory.mapMarkerResId))
                    .title(ci.title)
                    .snippet(ci.address + " " + ci.city + ", " + ci.state)
                    .draggable(false)
                    .anchor(0.5f, 0.5f));

            // Every placed marker is part of the camera bounds.
            latLngBuilder.include(position);

            mMarkers.add(marker);
            mMarkerItems.add(ci);
        }

        // Extend the bounds below the markers so they sit higher in the visible map
        if (!firstLayout && !panelAnchored && !mSlidingUpPanelLayout.isAnchored()) {
            double latDiff = maxLat - minLat;
            double lngDiff = maxLng - minLng;
            double diff = Math.max(latDiff, lngDiff);
            latLngBuilder.include(new LatLng(minLat - (diff / 2d), (minLng + maxLng) / 2d));
        } else {
            double latDiff = maxLat - minLat;
            double lngDiff = maxLng - minLng;
            double diff = Math.max(latDiff, lngDiff);
            latLngBuilder.include(new LatLng(minLat - diff - diff, (minLng + maxLng) / 2d));
        }

        if (conciergeCategory != null && conciergeCategory.items != null) {
            // Counts every item, including those without coordinates: 0 gives "0 Locations", 1
            // gives "1 Location", 3 gives "3 Locations".
            if (conciergeCategory.items.size() > 1 || conciergeCategory.items.size() == 0) {
                mHeaderTitle.setText(conciergeCategory.items.size() + " Locations");
            } else {
                mHeaderTitle.setText(conciergeCategory.items.size() + " Location");
            }
        }

        mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_panel_arrow_down), null);

        itemAdapter.setConciergeItems(conciergeCategory.items);
        itemAdapter.notifyDataSetChanged();

        // The collapsed panel shows the header's measured height plus the system bar height.
        mSlidingUpPanelLayout.setPanelHeight(mHeaderTitle.getMeasuredHeight() + getResources().getDimensionPixelSize(R.dimen.system_bar_height));

        // newLatLngBounds with padding throws IllegalStateException when the map has not been laid
        // out yet. It is logged and firstLayout stays true, so the next attempt again uses
        // moveCamera.
        try {
            if (firstLayout) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), (int) mapPaddingPx));
                firstLayout = false;
            } else {
                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), (int) mapPaddingPx));
            }
        } catch(IllegalStateException e) {
            Log.e("Map", e.getMessage());
        }

        // The listeners are set again on each population and read fields, so they always act on
        // the current markers and panel.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Collapse the pane when the map out of the pane is clicked.
                mSlidingUpPanelLayout.collapsePane();
            }
        });

        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the tap, so the map's default marker handling does not
                // run; animateCenterToTopQuarter shows the info window itself.
                markerTapCount++;
                if (!panelAnchored && !mSlidingUpPanelLayout.isExpanded() && !mSlidingUpPanelLayout.isAnchored()) {
                }

                animateCenterToTopQuarter(marker);
                mSlidingUpPanelLayout.collapsePane();

                return true;
            }
        });

        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Logs the marker title, then opens a directions link whose destination is the
                // marker's latitude and longitude.
                logGaEvent(R.string.ga_event_category_visitor_guide, R.string.ga_event_action_location_tapped, marker.getTitle(), 0);

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + marker.getPosition().latitude + "," + marker.getPosition().longitude));
                startActivity(intent);
            }
        });
    }

    /**
     * Scrolls the camera by the header height, plus a quarter of the panel layout's height when
     * the panel is anchored. It does nothing before the map exists.
     */
    private void anchorMap() {
        if (mMap != null) {
            if (mSlidingUpPanelLayout.isAnchored()) {
                mMap.moveCamera(CameraUpdateFactory.scrollBy(0, mHeaderTitle.getMeasuredHeight() + (mSlidingUpPanelLayout.getMeasuredHeight() / 4)));
            } else {
                mMap.moveCamera(CameraUpdateFactory.scrollBy(0, mHeaderTitle.getMeasuredHeight()));
            }
        }
    }

    @Override
    public void invalidateActionBar() {
        if (mActionBarConciergeCategoryAdapter != null) {
            ActionBar abar = getActivity().getActionBar();
            abar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
            abar.setDisplayShowTitleEnabled(false);
            abar.setListNavigationCallbacks(mActionBarConciergeCategoryAdapter, this);
        }
    }

    @Override
    public boolean onNavigationItemSelected(int position, long id) {
        // The position comes from the action bar list, and it is stored so the same category is
        // kept as the start index.
        ConciergeCategory conciergeCategory = mActionBarConciergeCategoryAdapter.getItem(position);

        selectedStartCategoryIndex = position;
        logGaEvent(R.string.ga_event_category_visitor_guide, R.string.ga_event_action_category_tapped, conciergeCategory.name, position);

        getConciergeCategory(conciergeCategory.id);
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Must come before getConcierge and bus registration, because
        // populateConciergeCategoryInformation uses mMap without a null check.
        setUpMapIfNeeded();

        logScreenStart(R.string.afv_section_visitor_guide_details);

        markerTapCount = 0;

        // The bus is registered only while the fragment is resumed. A response that arrives while
        // paused is not delivered here, so until the categories are known the request is sent
        // again; without categories from the arguments, it starts the service, and the result
        // arrives in onGetConciergeEvent.
        EvveRexBusProvider.getInstance().register(this);
        getConcierge();
    }

    @Override
    public void onPause() {
        super.onPause();

        logScreenEnd();

        // Sends one summary event per resumed period instead of one event per tap.
        if (markerTapCount > 0) {
            logGaEvent(R.string.ga_event_category_visitor_guide, R.string.ga_event_action_pin_tap_count, null, markerTapCount);
        }

        EvveRexBusProvider.getInstance().unregister(this);
    }

    /**
     * Hides the compass, the my-location button and the zoom controls, while keeping gestures, the
     * location layer and indoor maps on.
     */
    private void setUpMap() {
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(true);
        mMap.getUiSettings().setTiltGesturesEnabled(true);
        mMap.getUiSettings().setScrollGesturesEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.setMyLocationEnabled(true);
        mMap.setIndoorEnabled(true);
    }

    /**
     * If the Maps app is missing, a dialog is shown and setUpMap is skipped even when a map was
     * returned. A non-null mMap skips this whole block on later resumes, while a null one repeats
     * the check and the dialog.
     */
    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            mMap = mMapFragment.getMap();
            if (isGoogleMapsInstalled()) {
                // Check if we were successful in obtaining the map.
                if (mMap != null) {
                    setUpMap();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.install_google_maps));
                builder.setCancelable(false);

                builder.setPositiveButton(getString(R.string.install), getGoogleMapsListener());

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    private boolean isGoogleMapsInstalled() {
        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // which is the only way this returns false.
            getActivity().getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the store page for the Maps app with a market: URI.
     */
    private DialogInterface.OnClickListener getGoogleMapsListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"));
                startActivity(intent);
            }
        };
    }

    @Override
    protected void initViews(View view) {
        list = (InterceptingListView) view.findViewById(R.id.list);
        mHeaderTitle = (TextView) view.findViewById(R.id.title);
        mSlidingUpPanelLayout = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_up_panel_layout);
    }

    /**
     * Sets the camera centre a quarter of the visible latitude span below the marker. With a view
     * from latitude 10 to 14 (span 4) and a marker at 13, the centre becomes 12, so the marker
     * sits a quarter of the way down from the top, above the half-height panel.
     */
    private void animateCenterToTopQuarter(Marker marker) {

        VisibleRegion vr = mMap.getProjection().getVisibleRegion();

        LatLng nearLeft = vr.nearLeft;
        LatLng farRight = vr.farRight;

        double latDiff = Math.abs(nearLeft.latitude - farRight.latitude);

        double latSet = marker.getPosition().latitude - (latDiff / 4.0d);

        LatLng latLng = new LatLng(latSet, marker.getPosition().longitude);

        marker.showInfoWindow();

        // A 300 ms animation; both callbacks are left empty, so an interrupted animation has no
        // follow-up.
        mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), 300, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
