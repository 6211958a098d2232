/*
 * Stand-in for Google+ PlusShare (Play services is not served by any registry; a share service
 * that can't be had): the Builder makes a send intent for the Google+ app.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;

public final class PlusShare {

    public static class Builder {

        private final Intent mIntent = new Intent(Intent.ACTION_SEND);

        public Builder(Activity activity) {
            mIntent.setPackage("com.google.android.apps.plus");
        }

        public Builder setType(String mimeType) {
            mIntent.setType(mimeType);
            return this;
        }

        public Intent getIntent() {
            return mIntent;
        }
    }
}
