package com.evverex.carbonhouseapi.android;

import android.app.Application;

import com.bugsnag.android.Bugsnag;
import com.evverex.library.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.parse.Parse;

public class ApiApplication extends Application {

    @Override
    public void onCreate() {
        // Bugsnag and Parse keys come from the library's string resources, so each build flavour
        // or overlay supplies its own values.
        super.onCreate();
        // Set up before any screen: the image loader the lists use, error reporting, and Parse for push.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        Bugsnag.init(this, getString(R.string.afv_config_bugsnag_api_id));
        Parse.initialize(this, getString(R.string.afv_parse_appid), getString(R.string.afv_parse_client_key));
    }
}
