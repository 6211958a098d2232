package com.evverex.library.android;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Feature;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.util.AfvUtils;
import com.evverex.stubs.VenueApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host's part that Robolectric leaves out: the stand-in venue API server, and running
 * each started service intent on a worker thread, as Android would, then the main looper.
 */
public class AppHost {

    private static final File SERVER_ROOT = new File("stubs/server");
    private static VenueApiServer sServer;
    private static File sRoot;

    /** Starts the stand-in server on its own data at the port of the app's afv_api_host setting. */
    public static void startServer() throws Exception {
        // The server is restarted only when none runs or the running one serves a serve() copy.
        // sRoot is read only when sServer is set, so it is not null there.
        if (sServer == null || !sRoot.equals(SERVER_ROOT)) {
            startServer(SERVER_ROOT);
        }
    }

    /**
     * Restarts the stand-in server with one endpoint's answer replaced, e.g. ("events", "[]");
     * the next startServer() goes back to its own data.
     */
    public static void serve(String name, String json) throws Exception {
        // Each call works on a fresh copy, so serve() never writes into SERVER_ROOT's files.
        File root = Files.createTempDirectory("venue-api").toFile();
        copy(SERVER_ROOT, root);
        // The name is a file under data/, e.g. "events" overwrites data/events.json in the copy.
        Files.write(new File(root, "data/" + name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        startServer(root);
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            for (String child : from.list()) {
                copy(new File(from, child), new File(to, child));
            }
        } else {
            // Files.copy fails when the target exists; the new directory holds none yet.
            Files.copy(from.toPath(), to.toPath());
        }
    }

    private static void startServer(File root) throws Exception {
        // The old server is stopped first, so the port is free for the new one.
        stopServer();
        String host = RuntimeEnvironment.getApplication().getString(R.string.afv_api_host);
        sServer = new VenueApiServer(root);
        sServer.start(Integer.parseInt(host.substring(host.indexOf(':') + 1)));
        sRoot = root;
    }

    public static void stopServer() {
        if (sServer != null) {
            sServer.stop();
            sServer = null;
        }
    }

    /** Runs every started service intent and idles the main looper until nothing is left. */
    public static void runServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Work the caller posted runs first, since it may start the services.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        // A service's reply may start further services, so the queue is read again after each. The
        // looper idles between them so each reply reaches the main thread first.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            runService(intent);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    public static void runService(final Intent intent) throws Exception {
        Class<? extends IntentService> type =
                (Class<? extends IntentService>) Class.forName(intent.getComponent().getClassName());
        final IntentService service = Robolectric.buildIntentService(type, intent).create().get();
        // onHandleIntent is protected and declared on IntentService, so it is looked up there and
        // opened by reflection.
        final Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        final Exception[] failure = new Exception[1];
        // The test thread plays the main thread, so the intent is handled on another thread, as
        // Android does.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handle.invoke(service, intent);
                } catch (Exception e) {
                    // The failure is kept and rethrown after join, so it fails the test on the
                    // test thread. It arrives wrapped in an InvocationTargetException.
                    failure[0] = e;
                }
            }
        });
        worker.start();
        // Joining makes each service finish before the next one starts, and before the looper
        // idles.
        worker.join();
        // Done with its one intent, the service stops, and with it its worker thread.
        service.onDestroy();
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /** Starts the app's MainActivity, as the launcher does, and runs what it asks for. */
    public static MainActivity startApp() throws Exception {
        return (MainActivity) open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Starts the activity an intent names, and runs what it asks for. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        runServices();
        return activity;
    }

    /** Opens the activity that the given one started last, or fails when it started none. */
    public static Activity openStarted(Activity from) throws Exception {
        // Each call takes the intent off the queue, so an intent already read here or by a test is
        // not seen again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return open(intent);
    }

    /** Taps the drawer's feature while the app is paused, so its reply comes before it resumes. */
    public static MainActivity tapFeatureWhilePaused(String name) throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        runServices();
        // The activity is paused before the tap, so the reply's delivery lands while it is paused.
        app.pause();
        tapFeature(app.get(), name);
        app.resume();
        runServices();
        return app.get();
    }

    /** Opens a route's detail screen whose reply comes before the screen first resumes. */
    public static FragmentHostActivity openRouteRepliedBeforeResume(String route) throws Exception {
        // The screen is only created and started, so the services run before postCreate and the
        // first resume.
        ActivityController<FragmentHostActivity> screen = Robolectric.buildActivity(FragmentHostActivity.class,
                AfvUtils.parseNotificationFeatureRoute(RuntimeEnvironment.getApplication(), route)).create().start();
        runServices();
        screen.postCreate(null).resume().visible();
        runServices();
        return screen.get();
    }

    /** Taps the drawer's feature of that name, and runs what it asks for. */
    public static void tapFeature(MainActivity activity, String name) throws Exception {
        ListView drawer = (ListView) activity.findViewById(R.id.drawer_start);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            if (name.equals(((Feature) drawer.getAdapter().getItem(i)).featureName)) {
                // No row view is passed; the position and id are both the row index.
                drawer.performItemClick(null, i, i);
                runServices();
                return;
            }
        }
        throw new AssertionError("no feature " + name);
    }

    /**
     * The texts a view shows, in order: each visible TextView's, and for a list one line per row,
     * as its adapter makes them.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Null, INVISIBLE and GONE views are skipped, with everything under them.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Views with empty text add nothing.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                List<String> row = new ArrayList<>();
                // A null convertView makes the adapter build a fresh row view.
                collect(adapter.getView(i, null, list), row);
                if (!row.isEmpty()) {
                    // A row's texts are joined by a space, e.g. "E" and "Events" give "E Events".
                    // A row with no text adds no line.
                    texts.add(String.join(" ", row));
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
