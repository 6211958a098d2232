/*
 * Stand-in for the Facebook SDK 3.x Session (its aar needs a resource merge this build does not
 * do; a sign-in service that can't be had). Only the callback type the app names.
 */
package com.facebook;

public class Session {

    /**
     * Empty here, while the SDK's StatusCallback declares call(session, state, exception).
     */
    public interface StatusCallback {
    }
}
