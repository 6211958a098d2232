/*
 * Stand-in for the Facebook SDK 3.x UiLifecycleHelper (its aar needs a resource merge this build
 * does not do; a sign-in and share service that can't be had). It keeps the share dialog call it
 * is given; there is no session to open, so the lifecycle calls have nothing to do.
 */
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {

    private FacebookDialog.PendingCall mPendingCall;

    /**
     * Both ignored; the SDK's helper passes session changes to the callback.
     */
    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
        mPendingCall = pendingCall;
    }
}
