/*
 * Stand-in for Google Analytics v3's EasyTracker (the SDK is not served by any registry). One
 * tracker per process; it keeps the fields set on it and the hits it is sent, each hit carrying
 * the fields set at the time, and sends nothing anywhere.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EasyTracker {

    private static EasyTracker sInstance;

    private final Map<String, String> mFields = new HashMap<String, String>();
    private final List<Map<String, String>> mHits = new ArrayList<Map<String, String>>();

    private EasyTracker() {
    }

    /**
     * Context is ignored; the SDK reads its analytics.xml settings through it.
     */
    public static synchronized EasyTracker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EasyTracker();
        }
        return sInstance;
    }

    public synchronized void set(String key, String value) {
        if (value == null) {
            mFields.remove(key);
        } else {
            mFields.put(key, value);
        }
    }

    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(mFields);
        hit.putAll(params);
        mHits.add(hit);
    }

    public void activityStop(Activity activity) {
    }
}
