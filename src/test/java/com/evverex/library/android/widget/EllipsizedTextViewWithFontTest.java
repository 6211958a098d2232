/*
 * Robolectric tests of EllipsizedTextViewWithFont under native graphics. draw gives each view a
 * fixed 300-pixel width and draws it, and the tests then read getText back. They expect the view
 * itself to cut the text to its line limit with a trailing ..., to restore the whole text when the
 * limit is raised, and to keep style and link spans on the same words.
 */
package com.evverex.library.android.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The event's about text; native graphics, so that text breaks into lines by its width. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EllipsizedTextViewWithFontTest {

    /**
     * The text is long enough to need more than two lines at 300 pixels, so limits of 1 and 2 both
     * cut it.
     */
    private static final String LONG_TEXT = "An evening of music with the city orchestra, two guest choirs "
            + "and a late set from the house band, ending with fireworks over the river.";

    /** Lays the view out 300 pixels wide and draws it. */
    private EllipsizedTextViewWithFont draw(EllipsizedTextViewWithFont view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The width is exactly 300 and the height is unspecified, so the measured height follows
        // the number of lines the text takes.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 300, view.getMeasuredHeight());
        // Drawing onto a 300 by 600 bitmap runs the draw pass whose result the tests read back.
        view.draw(new Canvas(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888)));
        return view;
    }

    @Test
    public void plainTextWithNoLineLimitIsShownWhole() {
        EllipsizedTextViewWithFont view = new EllipsizedTextViewWithFont(RuntimeEnvironment.getApplication());
        view.setText(LONG_TEXT);

        assertEquals(LONG_TEXT, draw(view).getText().toString());
    }

    @Test
    public void raisingTheLineLimitShowsTheCutTextWholeAgain() {
        EllipsizedTextViewWithFont view = new EllipsizedTextViewWithFont(RuntimeEnvironment.getApplication());
        view.setText(LONG_TEXT);
        view.setMaxLines(1);
        assertTrue(draw(view).getText().toString().endsWith("..."));

        // The text was already cut, and it must come back whole, so the view has to keep the uncut
        // text.
        view.setMaxLines(20);

        assertEquals(LONG_TEXT, draw(view).getText().toString());
    }

    @Test
    public void aCutTextKeepsItsStylesAndWebLinksOnTheirWords() {
        SpannableString text = new SpannableString("  Bold news at http://example.com/news " + LONG_TEXT);
        // Indices 2 to 6 cover Bold, after the two leading spaces.
        text.setSpan(new StyleSpan(Typeface.BOLD), 2, 6, 0);
        EllipsizedTextViewWithFont view = new EllipsizedTextViewWithFont(RuntimeEnvironment.getApplication());
        view.setText(text, TextView.BufferType.SPANNABLE);
        view.setMaxLines(2);

        Spanned shown = (Spanned) draw(view).getText();

        assertTrue(shown.toString(), shown.toString().endsWith("..."));
        StyleSpan bold = shown.getSpans(0, shown.length(), StyleSpan.class)[0];
        assertEquals("Bold", shown.subSequence(shown.getSpanStart(bold), shown.getSpanEnd(bold)).toString());
        // No URLSpan was set on the input, so the link must have been made by the view from the
        // URL in the text.
        URLSpan link = shown.getSpans(0, shown.length(), URLSpan.class)[0];
        assertEquals("http://example.com/news", shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString());
    }
}
