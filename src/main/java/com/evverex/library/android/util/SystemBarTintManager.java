/*
 * Reads everything once, in the SystemBarConfig constructor: the activity window's translucent
 * status and navigation flags, where the navigation bar sits, and the pixel sizes of the status,
 * navigation and action bars. The config never changes afterwards, so a change of window flags or
 * configuration needs a new manager. The getPixelInset methods turn those values into the space to
 * leave at the top, right and bottom.
 */
package com.evverex.library.android.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Tells how far content that runs under the system bars has to be inset: the action bar, and the
 * status and navigation bars where the window draws behind them.
 */
public class SystemBarTintManager {

    private final SystemBarConfig mConfig;

    public SystemBarTintManager(Activity activity) {
        mConfig = new SystemBarConfig(activity);
    }

    public SystemBarConfig getConfig() {
        return mConfig;
    }

    public static class SystemBarConfig {

        private final boolean mTranslucentStatus;
        private final boolean mTranslucentNavigation;
        private final boolean mNavigationAtBottom;
        private final int mStatusBarHeight;
        private final int mActionBarHeight;
        private final int mNavigationBarHeight;
        private final int mNavigationBarWidth;

        private SystemBarConfig(Activity activity) {
            Resources res = activity.getResources();
            int flags = activity.getWindow().getAttributes().flags;
            mTranslucentStatus = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
            mTranslucentNavigation = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0;
            Configuration config = res.getConfiguration();
            // On phones the navigation bar moves to the right side in landscape.
            mNavigationAtBottom = config.smallestScreenWidthDp >= 600
                    || config.orientation != Configuration.ORIENTATION_LANDSCAPE;
            mStatusBarHeight = getSystemDimension(res, "status_bar_height");
            mNavigationBarHeight = getSystemDimension(res, "navigation_bar_height");
            mNavigationBarWidth = getSystemDimension(res, "navigation_bar_width");
            TypedValue tv = new TypedValue();
            // The action bar size is a theme attribute holding a dimension, so it is converted
            // with the display metrics. A theme without it gives a height of 0.
            mActionBarHeight = activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)
                    ? TypedValue.complexToDimensionPixelSize(tv.data, res.getDisplayMetrics()) : 0;
        }

        /**
         * Platform dimensions are looked up by name in the android package. A name the platform
         * lacks gives id 0, and so a size of 0 instead of an exception.
         */
        private static int getSystemDimension(Resources res, String name) {
            int id = res.getIdentifier(name, "dimen", "android");
            return id == 0 ? 0 : res.getDimensionPixelSize(id);
        }

        /**
         * Example: a translucent 24 px status bar and a 56 px action bar give 80 with the action
         * bar and 24 without. An opaque status bar gives 56 or 0.
         */
        public int getPixelInsetTop(boolean withActionBar) {
            return (mTranslucentStatus ? mStatusBarHeight : 0) + (withActionBar ? mActionBarHeight : 0);
        }

        /**
         * The right and bottom insets test mNavigationAtBottom in opposite ways, so at most one is
         * non-zero. Both are 0 when navigation is not translucent.
         */
        public int getPixelInsetRight() {
            return mTranslucentNavigation && !mNavigationAtBottom ? mNavigationBarWidth : 0;
        }

        public int getPixelInsetBottom() {
            return mTranslucentNavigation && mNavigationAtBottom ? mNavigationBarHeight : 0;
        }
    }
}
