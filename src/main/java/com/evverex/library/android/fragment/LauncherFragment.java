package com.evverex.library.android.fragment;

import android.content.Context;
import android.content.Intent;

import roboguice.fragment.RoboFragment;

/**
 * Abstract class. modules should extend this class and fill in the launching logic
 */
public abstract class LauncherFragment extends RoboFragment {

    /**
     * Each module returns the Intent that opens its own screen from the given context.
     */
    public abstract Intent getLaunchIntent(Context context);

}
