package com.evverex.carbonhouseapi.android;

import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.squareup.otto.Bus;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The app as the tests run it: ApiApplication, created anew for each test in one process. Parse
 * may be started once per process, so it is stopped after each test, as a process's end stops it;
 * so do the screens a test leaves open stop listening on the app's one bus.
 */
public class TestApiApplication extends ApiApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** Stops Parse as its package-private Parse.destroy() does, keeping its one command queue. */
    @Override
    public void afterTest(Method method) {
        try {
            // ParseCorePlugins.reset is an instance method, so it is called on getInstance()'s
            // result; ParsePlugins.reset is called with a null target, so it must be static.
            Class<?> corePlugins = Class.forName("com.parse.ParseCorePlugins");
            invoke(corePlugins, "reset", invoke(corePlugins, "getInstance", null));
            invoke(Class.forName("com.parse.ParsePlugins"), "reset", null);
            // The bus outlives each test's app, so every handler registered by any test is dropped
            // here.
            Field handlers = Bus.class.getDeclaredField("handlersByType");
            handlers.setAccessible(true);
            ((Map<?, ?>) handlers.get(EvveRexBusProvider.getInstance())).clear();
        } catch (Exception e) {
            // afterTest declares no checked exceptions, so a failed reflective step is rethrown
            // unchecked and fails the test run.
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Class<?> type, String name, Object target) throws Exception {
        // Finds only no-argument methods declared on that class itself, not inherited ones.
        Method method = type.getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(target);
    }
}
