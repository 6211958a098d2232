package com.evverex.carbonhouseapi.android;

import android.app.Application;

public class ApiApplication extends Application {
}
