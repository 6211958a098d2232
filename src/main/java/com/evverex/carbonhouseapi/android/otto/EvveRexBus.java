package com.evverex.carbonhouseapi.android.otto;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's event bus. EvveRexApiService posts from its worker thread while every subscriber
 * touches views, so each post is delivered on the main thread.
 */
public class EvveRexBus extends Bus {

    /**
     * Posting off the main thread goes through this handler. On the main thread the event is
     * delivered directly.
     */
    private final Handler mMainThread = new Handler(Looper.getMainLooper());

    public EvveRexBus() {
        // ANY lets the service post from its worker thread. post() below moves delivery to the
        // main thread itself.
        super(ThreadEnforcer.ANY);
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // Delivery is queued here, so post() returns before any subscriber runs.
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    EvveRexBus.super.post(event);
                }
            });
        }
    }
}
