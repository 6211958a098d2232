/*
 * When the user opens a Parse push, this receiver copies the push extras into an intent for
 * PushIntentService, which decides which screen to open.
 */
package com.evverex.library.android.receiver;

import android.content.Context;
import android.content.Intent;

import com.evverex.library.android.service.PushIntentService;
import com.parse.ParsePushBroadcastReceiver;

public class PushBroadcastReceiver extends ParsePushBroadcastReceiver {

    @Override
    protected void onPushOpen(Context context, Intent intent) {
        final Intent pushIntent = new Intent(context, PushIntentService.class);
        // This carries every extra, including the "com.parse.Data" JSON payload that the service
        // parses.
        pushIntent.putExtras(intent.getExtras());
        context.startService(pushIntent);
    }

}
