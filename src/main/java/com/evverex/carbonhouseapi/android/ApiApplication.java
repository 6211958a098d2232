package com.evverex.carbonhouseapi.android;

import android.app.Application;

import com.bugsnag.android.Bugsnag;
import com.evverex.library.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ApiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set up before any screen: the image loader the lists use, and error reporting.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        Bugsnag.init(this, getString(R.string.afv_config_bugsnag_api_id));
    }
}
