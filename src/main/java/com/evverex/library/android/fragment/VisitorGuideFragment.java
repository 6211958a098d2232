/*
 * Runs a visitor guide screen that shows concierge categories as coloured map markers under a
 * sliding panel that lists the same categories. onCreateView builds the list, the panel and a
 * child map fragment. onResume registers on the event bus, obtains the map and asks a background
 * service for data while the progress bar is showing. onGetConcierge receives the result and
 * either shows an empty message or hands the categories to populateData, which places markers,
 * fills the list and moves the camera. Tapping a list row opens a detail screen, and
 * panelAnchored, set by the panel listener, decides how a marker tap moves the camera.
 */
package com.evverex.library.android.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.ConciergeCategory;
import com.evverex.carbonhouseapi.android.model.ConciergeItem;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetConciergeEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.adapter.ConciergeCategoryAdapter;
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
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import oak.widget.TextViewWithFont;

public class VisitorGuideFragment extends BaseFragment {

    private ProgressBar mProgressBar;
    private InterceptingListView list;

    private View mHeaderView;
    private TextView mHeaderTitle;

    private GoogleMap mMap;
    private SupportMapFragment mMapFragment;
    /**
     * Markers placed by populateData, kept so they can be removed from the map before the next set
     * is drawn.
     */
    private ArrayList<Marker> mMarkers = new ArrayList<Marker>();

    /**
     * Category list last passed to populateData; list taps index into it, so it must line up with
     * the adapter rows.
     */
    private ArrayList<ConciergeCategory> mConciergeCategories = new ArrayList<ConciergeCategory>();
    /**
     * Placeholder until onCreate converts 40dp to pixels; it becomes the edge padding for the
     * camera bounds.
     */
    private float mapPaddingPx = 50;
    private TextViewWithFont mEmpty;

    private SlidingUpPanelLayout mSlidingUpPanelLayout;


    private GestureDetectorCompat slidePanelGestureDetector;
    private View listviewAnchor;
    /**
     * True while the panel sits at its anchor point; the marker click listener reads it to decide
     * whether to take over the camera move.
     */
    private boolean panelAnchored = true;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Converts 40dp for the current screen, e.g. 80px at density 2.0; it is truncated to int
        // when used.
        mapPaddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visitor_guide, container, false);
        // Must run before anything below, which uses the list and panel fields it assigns.
        initViews(view);

        mHeaderView = getActivity().getLayoutInflater().inflate(R.layout.concierge_list_header,
                null);
        mHeaderTitle = (TextView) mHeaderView.findViewById(R.id.title);
        // The header is added as not selectable, so it takes list position 0 and every category
        // row sits one position later.
        list.addHeaderView(mHeaderView, null, false);
        // Starts with no data; populateData later supplies the categories to this same adapter
        // through the header wrapper.
        list.setAdapter(new ConciergeCategoryAdapter(getActivity(), null));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list wraps the adapter in a HeaderViewListAdapter once a header exists, so
                // it is unwrapped, and position - 1 skips the header; position 1 maps to category
                // 0.
                ConciergeCategory cc = ((ConciergeCategoryAdapter) (((HeaderViewListAdapter) parent
                        .getAdapter())
                        .getWrappedAdapter())).getItem(position - 1);
                
                logGaEvent(R.string.ga_event_category_visitor_guide, R.string.ga_event_action_category_tapped,
                        cc.name, position);

                // The full category list and the chosen index go to the detail screen, and the
                // category name becomes its title.
                Bundle visitorGuideDetailArguments =
                        VisitorGuideDetailFragment.getIntentArguments(mConciergeCategories,
                                position - 1, mGson);
                Intent intent = FragmentHostActivity.getIntent(getActivity(),
                        mConciergeCategories.get(position - 1).name, VisitorGuideDetailFragment.class,
                        visitorGuideDetailArguments);
                startActivity(intent);
            }
        });

        mSlidingUpPanelLayout.setCoveredFadeColor(Color.TRANSPARENT);
        mSlidingUpPanelLayout.setAnchorPoint(.5f);
        mSlidingUpPanelLayout.setIsTransparent(true);
        // The header row is the handle for dragging the panel up and down.
        mSlidingUpPanelLayout.setDragView(mHeaderView);
        mSlidingUpPanelLayout.setShadowDrawable(getResources().getDrawable(
                R.drawable.sliding_up_drawer_top));
        mSlidingUpPanelLayout.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // The list intercepts touches only when the offset is exactly 0; at any other
                // offset it stops intercepting.
                if (slideOffset == 0) {
                    list.setIsIntercepting(true);
                } else {
                    list.setIsIntercepting(false);
                }
            }

            @Override
            public void onPanelCollapsed(View panel) {
                panelAnchored = false;
            }

            @Override
            public void onPanelExpanded(View panel) {
                panelAnchored = false;
            }

            @Override
            public void onPanelAnchored(View panel) {
                panelAnchored = true;
            }
        });

        // Anchor the panel halfway once, after the first layout pass
        ViewTreeObserver vto = mSlidingUpPanelLayout.getViewTreeObserver();
        // Panel sizes are not known until layout, so the half-way expansion is deferred to this
        // callback.
        ViewTreeObserver.OnGlobalLayoutListener slidingPanelGll = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mSlidingUpPanelLayout.expandPane(.5f);
                // removeOnGlobalLayoutListener exists from API 16; older versions need the
                // deprecated method, and removing it keeps later layouts from resetting the panel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mSlidingUpPanelLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mSlidingUpPanelLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                panelAnchored = true;
            }
        };
        vto.addOnGlobalLayoutListener(slidingPanelGll);

        // Added through the child fragment manager; the commit is asynchronous, so the GoogleMap
        // is only fetched later in onResume.
        mMapFragment = new SupportMapFragment();
        getChildFragmentManager().beginTransaction().add(R.id.map_container, mMapFragment).commit();

        panelAnchored = true;

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clipForTransparentMenu(mSlidingUpPanelLayout);
    }

    private void populateData(ArrayList<ConciergeCategory> conciergeCategories) {
        // A null list is stored and the method returns without touching markers, header or list.
        mConciergeCategories = conciergeCategories;

        if (conciergeCategories == null) {
            return;
        }

        // Sums each category's count field, not the markers placed, so categories without
        // coordinates still add to it.
        int totalItems = 0;

        for (Marker marker : mMarkers) {
            marker.remove();
        }

        double minLat = 0;
        double minLng = 0;
        double maxLat = 0;
        double maxLng = 0;

        // The bounds are seeded with the first item that has coordinates, in the loop below, so
        // the seed always lies inside the range.
        boolean seeded = false;

        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();

        for (int i = 0; i < conciergeCategories.size(); i++) {

            ConciergeCategory cc = conciergeCategories.get(i);
            totalItems += cc.count;

            // The icon is picked by list index, so each category's marker uses the same resource
            // the adapter gives that row.
            cc.mapMarkerResId = ConciergeCategoryAdapter.getMarkerDrawableId(getActivity(), i);

            if (cc.items != null) {

                for (ConciergeItem ci : cc.items) {

                    // Items missing either coordinate get no marker and do not affect the bounds.
                    if (ci.lat != null && !TextUtils.isEmpty(ci.lat) && ci.lng != null
                            && !TextUtils.isEmpty(ci.lng)) {

                        double lat = Double.parseDouble(ci.lat);
                        double lng = Double.parseDouble(ci.lng);

                        if (!seeded) {
                            minLat = maxLat = lat;
                            minLng = maxLng = lng;
                            seeded = true;
                        }

                        // With else-if, a point that lowers the minimum is not checked against the
                        // maximum on the same axis, which is right as the seed lies inside the range.
                        if (lat < minLat) {
                            minLat = lat;
                        } else if (lat > maxLat) {
                            maxLat = lat;
                        } if (lng < minLng) {
                            minLng = lng;
                        } else if (lng > maxLng) {
                            maxLng = lng;
                        }

                        LatLng position = new LatLng(lat, lng);
                        // Anchoring at 0.5, 0.5 centres the icon on the point; the snippet reads
                        // as address, city and state, such as "1 Main St Springfield, IL".
                        Marker marker =
                                mMap.addMarker(new MarkerOptions()
                                        .position(position)
                                        .icon(BitmapDescriptorFactory.fromResource(cc.mapMarkerResId))
                                        .title(ci.title).snippet(ci.address + " " + ci.city + ", " + ci.state)
                                        .draggable(false).anchor(0.5f, 0.5f));

                        latLngBuilder.include(position);

                        mMarkers.add(marker);
                    }
                }
            }
        }

        // Spans in degrees of the marker box; they stay 0 when no item has coordinates.
        double latDiff = maxLat - minLat;
        double lngDiff = maxLng - minLng;

        double diff = Math.max(latDiff, lngDiff);
        // Adds a point below the southern edge by twice the larger span, so markers sit in the
        // upper part of the view above the panel; with latitudes 40 to 41 and longitudes -74 to
        // -73.5, diff is 1 and the point is (38, -73.75).
        latLngBuilder.include(new LatLng(minLat - diff - diff, (minLng + maxLng) / 2));

        // Three categories with counts 4, 2 and 5 give "3 Categories, 11 Locations".
        mHeaderTitle.setText("" + conciergeCategories.size() + " Categories, " + totalItems
                + " Locations");

        ((ConciergeCategoryAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter())
                .setConciergeCategories(conciergeCategories);
        ((ConciergeCategoryAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter())
                .notifyDataSetChanged();

        // The padding keeps markers off the map edges, using the pixel value from onCreate.
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(),
                (int) mapPaddingPx));
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // When the panel is open or anchored the tap is handled here; otherwise returning
                // false lets the map run its default marker behaviour.
                if (panelAnchored || mSlidingUpPanelLayout.isExpanded() || mSlidingUpPanelLayout.isAnchored()) {
                    // Center the camera a quarter of the visible height below the marker
                    VisibleRegion vr = mMap.getProjection().getVisibleRegion();
                    LatLng nearLeft = vr.nearLeft;
                    LatLng farRight = vr.farRight;

                    double latDiff = Math.abs(nearLeft.latitude - farRight.latitude);

                    // latDiff is the visible height in latitude degrees; with 0.8 degrees visible
                    // the camera centre sits 0.2 degrees south of the marker, lifting it above the
                    // panel.
                    LatLng latLng = new LatLng(marker.getPosition().latitude - (latDiff / 4.0f),
                            marker.getPosition().longitude);

                    marker.showInfoWindow();
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), 300,
                            new GoogleMap.CancelableCallback() {

                                @Override
                                public void onFinish() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                    // Consuming the click stops the map's own camera move; the info window was
                    // already opened above.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the spinner and hides the panel while the service works; the answer comes back on the
     * bus to onGetConcierge.
     */
    private void getConcierge() {
        mProgressBar.setVisibility(View.VISIBLE);
        mSlidingUpPanelLayout.setVisibility(View.INVISIBLE);
        Intent getConciergeIntent = EvveRexApiService.getConciergeIntent(getActivity(),
                apiHost, apiVersion);
        getActivity().startService(getConciergeIntent);
    }

    @Subscribe
    public void onGetConcierge(GetConciergeEvent conciergeEvent) {
        // Data is shown only with error 0 and at least one category; an error code, a null list or
        // an empty list all lead to the empty message.
        if (conciergeEvent.conciergeResponse.error == 0
                && conciergeEvent.conciergeResponse.conciergeCategories != null
                && !conciergeEvent.conciergeResponse.conciergeCategories.isEmpty()) {
            mProgressBar.setVisibility(View.INVISIBLE);
            mSlidingUpPanelLayout.setVisibility(View.VISIBLE);
            populateData(conciergeEvent.conciergeResponse.conciergeCategories);
        } else {
            showEmpty();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus is registered only between onResume and onPause, so a concierge event posted
        // while paused is not delivered to this fragment; the request is sent again until one is
        // shown.
        EvveRexBusProvider.getInstance().register(this);
        setUpMapIfNeeded();
        // The spinner stays visible until onGetConcierge hides it, so it marks that no result has
        // been shown yet.
        if (mProgressBar.getVisibility() == View.VISIBLE) {
            getConcierge();
        }
        logScreenStart(R.string.afv_section_visitor_guide);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register call in onResume; events posted after this reach no handler
        // here.
        EvveRexBusProvider.getInstance().unregister(this);
        logScreenEnd();
    }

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

    private void setUpMapIfNeeded() {
        if (mMap == null) {
            // If getMap returns null, mMap stays null and the next onResume tries again.
            mMap = mMapFragment.getMap();

            // The Maps app check runs whether or not a map was returned; without the app, no map
            // settings are applied.
            if (isGoogleMapsInstalled()) {
                if (mMap != null) {
                    setUpMap();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.install_google_maps));
                // Not cancelable, so the dialog closes only through its install button.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.install), getGoogleMapsListener());
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    private boolean isGoogleMapsInstalled() {
        boolean installed = false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which is
            // how absence is detected.
            getActivity().getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    private DialogInterface.OnClickListener getGoogleMapsListener() {
        return new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The market URI opens the store page for the Maps package.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + "com.google.android.apps.maps"));
                startActivity(intent);
            }
        };
    }

    private void showEmpty() {
        mProgressBar.setVisibility(View.INVISIBLE);
        mSlidingUpPanelLayout.setVisibility(View.GONE);
        // The message is formatted with the action bar title, so it names the current section.
        mEmpty.setText(String.format(getString(R.string.not_available), getActivity().getActionBar()
                .getTitle()));
        mEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews(View view) {
        // Called first from onCreateView; these lookups fill the fields every other method relies
        // on.
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        list = (InterceptingListView) view.findViewById(R.id.list);
        mSlidingUpPanelLayout = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_up_panel_layout);
        mEmpty = (TextViewWithFont) view.findViewById(R.id.visitor_guide_empty);
    }

}
