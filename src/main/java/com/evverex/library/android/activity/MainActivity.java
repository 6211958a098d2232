/*
 * Hosts a screen whose side drawer lists features and whose content area shows a fragment built
 * for the selected feature. onCreate reads an up-feature class name from the intent extras and a
 * current-feature class name from saved state or the extras, then requests the feature list;
 * populateFeatureList uses those names to pick the starting feature. Drawer taps and that starting
 * choice both go through setContentFragment, which opens an external check-in, starts an activity
 * from a LauncherFragment, or replaces the content fragment. The drawer toggle keeps a blurred
 * overlay, the title and the options menu in step with the drawer, and bus registration follows
 * resume and pause.
 */
package com.evverex.library.android.activity;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Feature;
import com.evverex.carbonhouseapi.android.model.FeatureList;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetFeaturesEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetVenuesEvent;
import com.evverex.carbonhouseapi.android.otto.event.NavDrawerToggleEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.adapter.FeaturesListAdapter;
import com.evverex.library.android.fragment.BaseFragment;
import com.evverex.library.android.fragment.LauncherFragment;
import com.evverex.library.android.util.SystemBarTintManager;
import com.bugsnag.android.Bugsnag;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.squareup.otto.Subscribe;

import java.util.List;

import roboguice.RoboGuice;
import roboguice.inject.RoboInjector;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectListView;

public class MainActivity extends BaseActivity {


    private DrawerLayout mDrawerLayout;
    private FragmentManager mFragmentManager;
    private RelativeLayout mDrawerContainer;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private TextView mNoFeatures;
    /**
     * Feature whose content is current; its class name goes into saved state, and its name becomes
     * the title again whenever the drawer closes.
     */
    private Feature mCurrentFeature;
    /**
     * Class name to select when the feature list arrives, taken from saved state or intent extras
     * and updated after each successful drawer tap.
     */
    private String savedCurrentFeatureClassName = null;
    /**
     * True only when the name came from savedInstanceState; populateFeatureList then builds no
     * fragment.
     */
    private boolean currentFeatureRestored = false;
    /**
     * Class name from the intent extra, which outranks every other choice in populateFeatureList.
     */
    private String upFeatureClassName = null;
    /**
     * The same key is read from both the saved-state bundle and the intent extras.
     */
    public static final String CURRENT_ACTIVE_FEATURE_CLASS_NAME = "MainActivity_CurrentActiveFeatureClassName";
    public static final String UP_FEATURE_CLASS_NAME = "MainActivity_UpFeatureClassName";
    private EdgeEffectListView mDrawerListView;
    private View mNavigationBarBackground;
    private View mNavigationDrawer;
    private View mBlurredImageView;
    /**
     * The %s is filled with the venue's Facebook value by shareOnFacebook.
     */
    private static final String FACEBOOK_BASE_URL = "http://www.facebook.com/%s";

    /**
     * Set by populateFeatureList and false until a non-null list arrives; onPostCreate syncs the
     * toggle only when it is true.
     */
    private boolean featuresAvailable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = null;

        // Setup translucency
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // requestFeature must run before setContentView or the framework throws; the overlay
            // lets content draw under the action bar.
            getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        }
        // Initialize the content view and layout styling
        setContentView(R.layout.activity_main);
        setSystemTint(this);
        mDrawerContainer = (RelativeLayout) findViewById(R.id.navigation_drawer);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mDrawerContainer.setClipToPadding(false);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
            // Top padding includes the action bar height, which the true argument asks for, plus
            // the right and bottom insets. With clipping off, the list can scroll under the
            // translucent bars.
            mDrawerContainer.setPadding(0, config.getPixelInsetTop(true), config.getPixelInsetRight(), config.getPixelInsetBottom());
        }
        mFragmentManager = getSupportFragmentManager();

        // check for intent extras
        bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(UP_FEATURE_CLASS_NAME)) {
            upFeatureClassName = bundle.getString(UP_FEATURE_CLASS_NAME);
        }

        // Saved state beats the intent extras. For example, after rotation with saved name X and
        // extra Y, X is used and currentFeatureRestored becomes true.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(CURRENT_ACTIVE_FEATURE_CLASS_NAME)) {
            savedCurrentFeatureClassName = savedInstanceState
                    .getString(CURRENT_ACTIVE_FEATURE_CLASS_NAME);
            currentFeatureRestored = true;
        } else if (bundle != null
                && bundle.containsKey(CURRENT_ACTIVE_FEATURE_CLASS_NAME)) {
            savedCurrentFeatureClassName = bundle.getString(CURRENT_ACTIVE_FEATURE_CLASS_NAME);
        } else {
            // A null name lets the primaryFeature rule in populateFeatureList apply.
            savedCurrentFeatureClassName = null;
        }

        // Setup drawer list view
        mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Feature f = ((FeaturesListAdapter) parent.getAdapter()).getItem(position);
                Fragment frag = getSupportFragmentManager().findFragmentById(R.id.content);
                // A tap reloads only when the shown fragment is of a different class, or is a
                // browser fragment, whose content depends on its arguments rather than its class.
                // If no fragment is showing yet, the tapped feature loads.
                if (frag == null || (frag.getClass().getName().toLowerCase().contains("browser") ||
                                        !frag.getClass().getName().equals(f.className))) {
                    // The analytics event uses the feature name as both category and label, and it
                    // is sent only when a load is attempted.
                    EasyTracker easyTracker = EasyTracker.getInstance(MainActivity.this);
                    easyTracker.send(MapBuilder
                            .createEvent(f.featureName,
                                    getString(R.string.ga_event_action_category_tapped),
                                    f.featureName, null /* event value */)
                            .build()
                    );
                    // Check-in routes and unknown classes return false, so the previous feature
                    // stays current and saved. A LauncherFragment feature returns true and becomes
                    // current even though the content fragment is unchanged.
                    if (setContentFragment(f)) {
                        mCurrentFeature = f;
                        savedCurrentFeatureClassName = mCurrentFeature.className;
                    }
                }
                // Runs on every tap, including taps that load nothing.
                mDrawerLayout.closeDrawers();
            }
        });

        // turn on home button
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // Raises the navigation bar background above its sibling views.
        mNavigationBarBackground.bringToFront();

        // setup drawer listener
        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.drawable.afv_config_ic_navigation_drawer, R.string.drawer_open, R.string.drawer_close) {
            /** Called when a drawer has settled in a completely closed state. */
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

                // Tells bus subscribers that the drawer has closed.
                EvveRexBusProvider.getInstance().post(new NavDrawerToggleEvent(false));

                mBlurredImageView.setVisibility(View.GONE);

                // The shown fragment rebuilds its action bar first, then the title returns to the
                // current feature's name.
                Fragment currentFrag = mFragmentManager.findFragmentById(R.id.content);
                if (currentFrag instanceof BaseFragment) {
                    ((BaseFragment)currentFrag).invalidateActionBar();
                }
                if (mCurrentFeature != null) {
                    setActionBarTitle(mCurrentFeature.featureName);
                    invalidateOptionsMenu();
                }
            }

            /** Called when a drawer has settled in a completely open state. */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                EvveRexBusProvider.getInstance().post(new NavDrawerToggleEvent(true));

                mBlurredImageView.setVisibility(View.VISIBLE);
                // Forced to full opacity, since the last slide callback may have left a lower
                // alpha.
                mBlurredImageView.setAlpha(1.0f);

                // standard navigation with title
                ActionBar actionBar = getActionBar();
                actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
                actionBar.setDisplayShowTitleEnabled(true);

                // The app name is the title while the drawer is open. The menu refresh lets
                // onPrepareOptionsMenu hide the locations item.
                setActionBarTitle(R.string.afv_app_name);

                invalidateOptionsMenu(); // creates call to
                // onPrepareOptionsMenu()
            }


            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                // Overlay opacity follows slideOffset, which runs from 0 to 1. A half-open drawer
                // gives alpha 0.5, and a fully closed one hides the overlay.
                if (slideOffset > 0) {
                    mBlurredImageView.setVisibility(View.VISIBLE);
                    mBlurredImageView.setAlpha(slideOffset);
                } else {
                    mBlurredImageView.setVisibility(View.GONE);
                }
            }
        };
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);

        // Pad the list view for the system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Keeps the list's own top padding, because the container already carries the top
            // inset; only the right and bottom insets are added here.
            int paddingTop = mDrawerListView.getPaddingTop();
            mDrawerListView.setClipToPadding(false);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
            mDrawerListView.setPadding(0, paddingTop, config.getPixelInsetRight(), config.getPixelInsetBottom());
        }

        // Requested only after the tap listener and the drawer toggle exist.
        getFeatureList();

        mActionBarDrawerToggle.setDrawerIndicatorEnabled(true);
    }

    @Override
    protected void initViews() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerListView = (EdgeEffectListView) findViewById(R.id.drawer_start);
        mNavigationBarBackground = findViewById(R.id.navigation_bar_bg);
        // Uses the same id as mDrawerContainer in onCreate, so onPrepareOptionsMenu and
        // onBackPressed test the same view.
        mNavigationDrawer = findViewById(R.id.navigation_drawer);
        mBlurredImageView = findViewById(R.id.blurred_image);
        // With a transparent scrim, the blurred image view is the only backdrop behind the open
        // drawer.
        mDrawerLayout.setScrimColor(Color.TRANSPARENT);
        mNoFeatures = (TextView) findViewById(R.id.no_features);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The locations item is hidden while the drawer is open; the null check covers menus that
        // lack the item.
        boolean drawerOpen = mDrawerLayout.isDrawerOpen(mDrawerContainer);
        MenuItem mi = menu.findItem(R.id.locations);
        if (mi != null) {
            mi.setVisible(!drawerOpen);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // Registers before super.onResume and unregisters after super.onPause. Otto throws when
        // unregistering an object that is not registered, so that failure is reported to Bugsnag
        // instead of crashing the pause.
        EvveRexBusProvider.getInstance().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            EvveRexBusProvider.getInstance().unregister(this);
        } catch (Throwable t) {
            Bugsnag.notify(t);
        }
    }

    @Override
    protected void populateFeatureList(FeatureList fl) {
        // A null list shows the no-features message. A non-null list must hold at least one entry,
        // because get(0) is read unconditionally.
        featuresAvailable = (fl != null);
        if (featuresAvailable) {
            mDrawerListView.setAdapter(new FeaturesListAdapter(this, fl.features));
            ((FeaturesListAdapter) mDrawerListView.getAdapter()).notifyDataSetChanged();

            // The first entry is the fallback when no name matches.
            mCurrentFeature = fl.features.get(0);
            boolean matched = false;
            for (int i = 0; i < fl.features.size(); i++) {
                Feature f = fl.features.get(i);
                // The priority: the up feature, then the saved feature, then the primary feature,
                // which counts only when nothing was saved. The up feature ends the scan wherever
                // it is in the list; otherwise the first saved or primary entry in list order is
                // kept.
                if (upFeatureClassName != null
                        && upFeatureClassName.equalsIgnoreCase(f.className)) {
                    mCurrentFeature = f;
                    break;
                }
                // For example, with list [A, B, C], primary B, and no up or saved name, B is
                // chosen. With saved name "c", C is chosen, since matching ignores case. With
                // saved A and up C, A matches first, then C overrides it at the break.
                if (!matched && savedCurrentFeatureClassName != null
                        && savedCurrentFeatureClassName.equalsIgnoreCase(f.className)) {
                    mCurrentFeature = f;
                    matched = true;
                }
                if (!matched && f.featureName.equals(fl.primaryFeature)
                        && savedCurrentFeatureClassName == null) {
                    mCurrentFeature = f;
                    matched = true;
                }
            }
            // When a feature was restored from saved state, no fragment is created here, on the
            // assumption that the fragment manager restored the one already showing. The checked
            // row is then left unset.
            if (!currentFeatureRestored) {
                // indexOf finds the chosen entry so its drawer row shows as checked.
                mDrawerListView.setItemChecked(fl.features.indexOf(mCurrentFeature), true);
                setContentFragment(mCurrentFeature);
            }
            // set the title
            setActionBarTitle(mCurrentFeature.featureName);
        } else {
            // The app name is formatted into the no_features string.
            mNoFeatures.setText(String.format(getString(R.string.no_features), getString(R.string.afv_app_name)));
            mNoFeatures.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false for check-in routes and for classes that cannot be loaded, and true when a
     * fragment is shown or a launcher activity is started.
     */
    @SuppressWarnings("unchecked")
    private boolean setContentFragment(Feature feature) {
        {
            RoboInjector injector = RoboGuice.getInjector(this);
            try {
                // For check-in routes, the route's type query parameter picks Foursquare or
                // Facebook; any other type does nothing. Either way no fragment is replaced, hence
                // false.
                if (feature.featureRoute.contains("checkin")) {
                    String type = Uri.parse(feature.featureRoute).getQueryParameter("type");
                    if ("foursquare".equalsIgnoreCase(type)) {
                        // The foursquare_checkin format string is filled with the venue's
                        // Foursquare value and opened as a view intent.
                        Uri uri = Uri.parse(String.format(getString(R.string.foursquare_checkin), getVenueFoursquare()));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else if ("facebook".equalsIgnoreCase(type)) {
                        shareOnFacebook();
                    }
                    return false;
                } else {
                    // The class is loaded by name and built through the RoboGuice injector so its
                    // injections are filled. An unknown name throws ClassNotFoundException and
                    // ends in false.
                    Class fragmentClass = Class.forName(feature.className);
                    Fragment fragment = (Fragment) injector.getInstance(fragmentClass);
                    // A route with a query string supplies the arguments. For browser routes,
                    // arguments from featureLink are set afterwards and replace them.
                    if (feature.featureRoute.indexOf("?") != -1) {
                        Bundle args = BaseFragment.getIntentArguments(feature.featureRoute);
                        fragment.setArguments(args);
                    }
                    if (feature.featureRoute.contains("browser")) {
                        Bundle args = BaseFragment.getIntentArguments(feature.featureLink);
                        fragment.setArguments(args);
                    }

                    // A LauncherFragment is never attached; it only supplies the intent to start.
                    if (fragment instanceof LauncherFragment) {
                        startActivity(((LauncherFragment) fragment).getLaunchIntent(this));
                    } else {
                        FragmentTransaction ft = mFragmentManager.beginTransaction();
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        // Replaced fragments stay off the back stack, so Back does not step
                        // through earlier features.
                        ft.disallowAddToBackStack();
                        ft.replace(R.id.content, fragment);
                        // commit is asynchronous, so findFragmentById can still return the old
                        // fragment until the transaction runs.
                        ft.commit();

                        getActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
                        getActionBar().setDisplayShowTitleEnabled(true);

                        // Clears any progress spinner left from the previous content, and the menu
                        // refresh lets the new fragment's items be prepared.
                        setProgressBarIndeterminateVisibility(false);
                        invalidateOptionsMenu(); // creates call to
                        // onPrepareOptionsMenu()
                        setActionBarTitle(feature.featureName);
                    }

                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred.
        if (featuresAvailable) {
            // The toggle indicator is synced only once features have loaded.
            mActionBarDrawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        mActionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Pass menu items to the drawer toggle and return
        if (mActionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only otherwise uses the default handling.
        if (mDrawerLayout.isDrawerOpen(mNavigationDrawer)) {
            mDrawerLayout.closeDrawer(mNavigationDrawer);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a non-empty class name is saved; otherwise the next creation falls back to intent
        // extras or the list's defaults.
        if (mCurrentFeature != null && !TextUtils.isEmpty(mCurrentFeature.className)) {
            outState.putString(CURRENT_ACTIVE_FEATURE_CLASS_NAME, mCurrentFeature.className);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the launch intent, adding the up-feature extra only when a name is given, so
     * populateFeatureList selects that feature.
     */
    public static Intent getMainActivityIntent(Context context, String upFeatureClassName) {
        Intent intent = new Intent(context, MainActivity.class);
        if (upFeatureClassName != null) {
            intent.putExtra(UP_FEATURE_CLASS_NAME, upFeatureClassName);
        }
        return intent;
    }

    /*
     * Otto Callbacks
     */
    @Override
    @Subscribe
    public void onGetFeaturesEvent(GetFeaturesEvent event) {
        // Delegates to the base handler; the override carries @Subscribe here.
        super.onGetFeaturesEvent(event);
    }

    @Override
    @Subscribe
    public void onGetVenuesEvent(GetVenuesEvent event) {
        super.onGetVenuesEvent(event);
    }


    private void shareOnFacebook() {
        final String FACEBOOK_PACKAGE = "com.facebook.katana";
        final String url = String.format(FACEBOOK_BASE_URL, getVenueFacebook());
        PackageManager pm = getPackageManager();
        ActivityInfo fbActivityInfo = null;

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);

        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        for (ResolveInfo ri: resInfo) {
            if (ri.activityInfo.packageName.contains(FACEBOOK_PACKAGE)) {
                fbActivityInfo = ri.activityInfo;
                break;
            }
        }

        if (fbActivityInfo != null) {
            sendIntent.setComponent(new ComponentName(fbActivityInfo.packageName, fbActivityInfo.name));
            startActivity(sendIntent);
        } else {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setData(Uri.parse(url));
            startActivity(viewIntent);
        }
    }
}
