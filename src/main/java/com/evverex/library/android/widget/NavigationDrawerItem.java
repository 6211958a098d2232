/*
 * Builds a clickable drawer row from a JSON string. It inflates feature_list_item into itself,
 * parses the JSON with Gson into NavigationDrawerJsonItem, then writes the title and icon text
 * into the inflated TextViews. className is carried in the data but not read in this class.
 */
package com.evverex.library.android.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evverex.library.android.R;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class NavigationDrawerItem extends RelativeLayout{

    private NavigationDrawerJsonItem mNavigationDrawerJsonItem;

    public NavigationDrawerItem(Context context, String slidingMenuJson){
        super(context);

        setClickable(true);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.feature_list_item, this, true);

        Gson g = new Gson();
        // JSON keys map to fields through the SerializedName annotations below. Keys that are
        // absent leave their fields null.
        mNavigationDrawerJsonItem = g.fromJson(slidingMenuJson, NavigationDrawerJsonItem.class);

        setTitle(mNavigationDrawerJsonItem.title);
        setIconText(mNavigationDrawerJsonItem.iconText);
    }

    public NavigationDrawerJsonItem getNavigationDrawerJsonItem() {
        return mNavigationDrawerJsonItem;
    }

    /**
     * Replaces only the data; the shown title and icon keep their old text.
     */
    public void setNavigationDrawerJsonItem(NavigationDrawerJsonItem navigationDrawerJsonItem) {
        mNavigationDrawerJsonItem = navigationDrawerJsonItem;
    }

    public void setIconText(String iconText){
        // The lookup lets an inflated layout without an icon view pass silently.
        if (findViewById(R.id.icon) != null) {
            ((TextView)findViewById(R.id.icon)).setText(iconText);
        }
    }

    public void setTitle(String title){
        if (findViewById(R.id.text) != null) {
            ((TextView)findViewById(R.id.text)).setText(title);
        }
    }

    /**
     * Sets the view's selected state, which state-based drawables and colours can react to.
     */
    public void setIndicateSelected(boolean selected){
        this.setSelected(selected);
    }

    public static class NavigationDrawerJsonItem {
        @SerializedName("name") public String title;
        @SerializedName("icon_text") public String iconText;
        @SerializedName("class_name") public String className;
    }

}
