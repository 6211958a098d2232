/*
 * Stand-in for Google Analytics v3's MapBuilder (the SDK is not served by any registry): builds
 * the parameter map of one hit.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

    private final Map<String, String> mParams = new HashMap<String, String>();

    /**
     * Private and taking any Object here, whereas the SDK's set(String, String) is public; a null
     * value is skipped and adds no key.
     */
    private MapBuilder set(String key, Object value) {
        if (value != null) {
            mParams.put(key, value.toString());
        }
        return this;
    }

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        return new MapBuilder().set(Fields.HIT_TYPE, "event").set(Fields.EVENT_CATEGORY, category)
                .set(Fields.EVENT_ACTION, action).set(Fields.EVENT_LABEL, label).set(Fields.EVENT_VALUE, value);
    }

    public static MapBuilder createTiming(String category, Long intervalInMilliseconds, String name, String label) {
        return new MapBuilder().set(Fields.HIT_TYPE, "timing").set(Fields.TIMING_CATEGORY, category)
                .set(Fields.TIMING_VALUE, intervalInMilliseconds).set(Fields.TIMING_VAR, name)
                .set(Fields.TIMING_LABEL, label);
    }

    public static MapBuilder createAppView() {
        return new MapBuilder().set(Fields.HIT_TYPE, "appview");
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(mParams);
    }
}
