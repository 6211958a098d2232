/*
 * Static helpers shared across the library. It holds the image loader display options and styles
 * the action bar title with the configured font. It also checks whether Google Maps is installed
 * and opens its store page, and loads resources from assets or by name through reflection. It
 * resolves push notification routes into launch intents, using the EvveRexApi route map built from
 * string resources, and falls back to the notification-opened class or MainActivity.
 */
package com.evverex.library.android.util;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;

import com.evverex.carbonhouseapi.android.EvveRexApi;
import com.evverex.carbonhouseapi.android.model.AfvConfig;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.fragment.BaseFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

import oak.util.FontTypefaceSpan;

public class AfvUtils {
    /**
     * Universal Image Loader display options
     */
   public static final DisplayImageOptions DEFAULT_DISPLAY_IMAGE_OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory()
            .cacheOnDisc()
            .displayer(new FadeInBitmapDisplayer(250)).build();
    /**
     * The launcher icon appears while an image loads and when its URI is empty. Images fade in
     * over 250 ms.
     */
    public static final DisplayImageOptions LIST_DISPLAY_IMAGE_OPTIONS = new DisplayImageOptions.Builder()
            .showStubImage(R.drawable.afv_config_ic_launcher)
            .showImageForEmptyUri(R.drawable.afv_config_ic_launcher)
            .cacheInMemory()
            .cacheOnDisc()
            .displayer(new BetterRoundedBitmapDisplayer(4, false,
                    true, false, true, 250))
            .build();

    /**
     * Updates the font of Action Bar title (overrides Theme)
     */
    public static void setActionBarTitle(String title, Context c, ActionBar action_bar) {
        SpannableString s = new SpannableString(title);
        // The span covers the whole title. SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either
        // edge does not take the font.
        s.setSpan(new FontTypefaceSpan(c, c.getString(R.string.afv_default_font)), 0, s.length(),
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        action_bar.setTitle(s);
    }

    // ======================= Google Maps V2 =================================
    public static boolean isGoogleMapsInstalled(Context c) {
        boolean installed;
        try {
            // Flags 0 is enough here, because only existence matters. NameNotFoundException
            // signals that the package is absent.
            c.getPackageManager().getApplicationInfo(
                    "com.google.android.apps.maps", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    public static DialogInterface.OnClickListener getGoogleMapsListener(final Context c) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The market scheme opens the Maps listing in the store app.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.apps.maps"));
                c.startActivity(intent);
            }
        };
    }

    public static Bitmap getBitmapFromAsset(Context c, String file_path) {
        AssetManager assetManager = c.getAssets();

        InputStream is = null;
        try {
            is = assetManager.open(file_path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed open is only logged, and decoding still runs on whatever stream is held.
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        try {
            if (is != null) {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static int getResId(String resourceName, Class<?> c) {
        Field idField = null;
        int id = 0;
        try {
            idField = c.getDeclaredField(resourceName);
            // The field is static, so the argument to getInt is ignored. Any failure, such as a
            // missing name or a non-int field, yields 0, which callers should treat as not found.
            id = idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            id = 0;
        }
        return id;
    }

    public static Intent parseNotificationFeatureRoute(Context context, String route) {

        Intent launch = null;

        // A fresh config is built from string resources on every call instead of being shared.
        AfvConfig config = new AfvConfig();
        config.routePath = context.getString(R.string.afv_route_path);

        String full_route = route.startsWith(config.routePath) ? route : config.routePath + route;

        Class main_class = null;

        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Gson gson = new Gson();

        // The route map resource must be a JSON object of string keys to string values.
        config.routeMap = gson.fromJson(context.getString(R.string.afv_route_map), type);
        try {
            boolean is_detail = false;

            // If the class for the full route cannot be resolved, the catch below leaves launch
            // null.
            String main_class_name = EvveRexApi.getClassNameForFeatureRoute(full_route, config);
            main_class = Class.forName(main_class_name);

            // The route without its query part names the parent screen
            Class detail_class = null;
            // is_detail becomes true only when a class for the query-less route loads. Otherwise
            // the route opens through MainActivity.
            if (full_route.contains("?")) {
                String detail_class_name = EvveRexApi.getClassNameForFeatureRoute(full_route.substring(0, full_route.indexOf("?")), config);
                try {
                    detail_class = Class.forName(detail_class_name);
                    is_detail = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    detail_class = null;
                }
            }

            // Arguments are parsed from the full route, so its query values reach the fragment.
            Bundle arguments = BaseFragment.getIntentArguments(full_route);

            if (is_detail) {
                launch = FragmentHostActivity.getIntent(context, "", main_class, arguments, detail_class);
            } else {
                launch = MainActivity.getMainActivityIntent(context, main_class_name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure above ends here. The notification-opened class is tried first, then
        // MainActivity, so a non-null intent is always returned.
        if (launch == null) {
            String class_name = context.getString(R.string.afv_action_notification_opened);
            try {
                Class<?> intentClass = Class.forName(class_name);
                launch = new Intent(context, intentClass);
            } catch (Exception e) {
                launch = new Intent(context, MainActivity.class);
            }

        }


        return launch;
    }
}
