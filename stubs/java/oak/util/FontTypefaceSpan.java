/*
 * Stand-in for the oak library's FontTypefaceSpan (not served by any registry): a span that sets
 * the typeface loaded from the asset fonts/<name>.
 */
package oak.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.util.HashMap;
import java.util.Map;

public class FontTypefaceSpan extends MetricAffectingSpan {

    private static final Map<String, Typeface> sTypefaces = new HashMap<String, Typeface>();

    private final Typeface mTypeface;

    public FontTypefaceSpan(Context context, String fontName) {
        mTypeface = getTypeface(context, fontName);
    }

    private static synchronized Typeface getTypeface(Context context, String fontName) {
        Typeface typeface = sTypefaces.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            sTypefaces.put(fontName, typeface);
        }
        return typeface;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(mTypeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
