/*
 * Stand-in for edgeeffectoverride's EdgeEffectScrollView (not served by any registry): a
 * ScrollView whose overscroll glow the library recolours; here it keeps the platform's glow.
 */
package uk.co.androidalliance.edgeeffectoverride;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class EdgeEffectScrollView extends ScrollView {

    public EdgeEffectScrollView(Context context) {
        super(context);
    }

    public EdgeEffectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeEffectScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
