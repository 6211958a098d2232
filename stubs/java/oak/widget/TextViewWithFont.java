/*
 * Stand-in for the oak library's TextViewWithFont (not served by any registry): a TextView whose
 * font the library sets from a layout attribute; no layout here names one, so it keeps the
 * default font.
 */
package oak.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewWithFont extends TextView {

    public TextViewWithFont(Context context) {
        super(context);
    }

    public TextViewWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
