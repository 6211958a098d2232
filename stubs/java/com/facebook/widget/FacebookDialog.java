/*
 * Stand-in for the Facebook SDK 3.x FacebookDialog (its aar needs a resource merge this build
 * does not do; a share service that can't be had): present() hands a text share to the Facebook
 * app, for a result, and returns the call.
 */
package com.facebook.widget;

import android.app.Activity;
import android.content.Intent;

public class FacebookDialog {

    private static final int REQUEST_CODE = 0xfacf;

    private final Activity mActivity;

    private FacebookDialog(Activity activity) {
        mActivity = activity;
    }

    public PendingCall present() {
        // No text is attached; the SDK's dialog sends the builder's content.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.facebook.katana");
        mActivity.startActivityForResult(intent, REQUEST_CODE);
        return new PendingCall();
    }

    public static class ShareDialogBuilder {

        private final Activity mActivity;

        public ShareDialogBuilder(Activity activity) {
            mActivity = activity;
        }

        public FacebookDialog build() {
            return new FacebookDialog(mActivity);
        }
    }

    /** The share in progress, which the lifecycle helper keeps. */
    public static class PendingCall {
    }
}
