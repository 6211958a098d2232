/*
 * Stand-in for edgeeffectoverride's EdgeEffectListView (not served by any registry): a ListView
 * whose overscroll glow the library recolours; here it keeps the platform's glow.
 */
package uk.co.androidalliance.edgeeffectoverride;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class EdgeEffectListView extends ListView {

    public EdgeEffectListView(Context context) {
        super(context);
    }

    public EdgeEffectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeEffectListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
