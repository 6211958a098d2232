/*
 * Keeps a trimmed copy of whatever text is set, with web links added, and on the next draw cuts
 * the shown text to the max line count with a trailing "...". onTextChanged stores that full copy,
 * and setMaxLines or a new text marks the view stale. onDraw then calls resetText, which measures
 * candidate strings with a StaticLayout built like the view's own, copies spans onto the cut text
 * and tells the listener when the cut state flips. Changes made by resetText are flagged so they
 * never replace the stored full text.
 */
package com.evverex.library.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import oak.widget.TextViewWithFont;

public class EllipsizedTextViewWithFont extends TextViewWithFont {

    public EllipsizedTextViewWithFont(Context context) {
        this(context, null);
    }
    public EllipsizedTextViewWithFont(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public EllipsizedTextViewWithFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called only when the cut state flips, not on every reset.
     */
    private EllipsizeListener mEllipsizeListener;

    public static interface EllipsizeListener {
        void ellipsizeStateChanged(boolean ellipsized);
    }

    /**
     * Last cut state, compared in resetText so the listener fires only on a change.
     */
    private boolean mIsEllipsized;
    /**
     * Set by a text or max-lines change and cleared at the end of resetText, so the costly
     * measuring runs at most once per change.
     */
    private boolean mIsStale;

    /**
     * Set while the text is changed from within this class, so that
     * onTextChanged does not treat it as new full text.
     */
    private boolean mIsProgrammaticChange;
    // Those are used to process the text.
    private static final String ELLIPSIS = "...";

    /**
     * Mirrors of the line spacing passed to the superclass, so the measuring layout spaces lines
     * the same way as the view.
     */
    private float mLineAdditionalVerticalPadding = 0F;
    private float mLineSpacingMultiplier = 1;
    /**
     * Stays 0 until setMaxLines is called, which resetText treats as no limit.
     */
    private int mMaxLines;
    /**
     * Source for every cut, so a longer limit can bring back text an earlier cut removed.
     */
    private SpannableString mFullText;
    public void setEllipsizeListener(EllipsizeListener listener) {
        mEllipsizeListener = listener;
    }

    public void removeEllipsizeListener() {
        mEllipsizeListener = null;
    }

    public boolean isEllipsized() {
        return mIsEllipsized;
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        mMaxLines = maxLines;
        mIsStale = true;
    }

    @Override
    public int getMaxLines() {
        return mMaxLines;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        mLineAdditionalVerticalPadding = add;
        mLineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        if (!mIsProgrammaticChange) {
            // Keeps a trimmed, linkified copy of the full text with its spans so later cuts always
            // start from it, not from an already shortened string.
            String fullText = text.toString().trim();
            // indexOf finds where the trimmed content begins, so the subsequence keeps the
            // original spans. For example, "  hi " trims to "hi" at index 2, giving subSequence(2,
            // 4).
            int fullTextStart = text.toString().indexOf(fullText);
            mFullText = new SpannableString(text.subSequence(fullTextStart, fullTextStart + fullText.length()));
            Linkify.addLinks(mFullText, Linkify.WEB_URLS);
            mIsStale = true;
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if (mIsStale) {
            // Clears any platform ellipsizing through super, because the override below ignores
            // it, so only the manual cut shortens the text.
            super.setEllipsize(null);
            resetText();
        }
        super.onDraw(canvas);
    }

    private void resetText() {
        // Reads the cached value from setMaxLines; 0 (never set) or -1 means no limit and skips
        // truncation.
        int maxLines = getMaxLines();
        String workingText = mFullText.toString();
        Spannable oldText = mFullText;
        boolean ellipsized = false;
        if (maxLines > 0) {
            Layout layout = createWorkingLayout(mFullText);
            if (layout.getLineCount() > maxLines) {
                // getLineEnd(maxLines - 1) is the offset just past the last allowed line. With
                // maxLines 2 and lines ending at 20, 41 and 60, the first 41 characters are kept
                // and then trimmed.
                workingText = mFullText.toString().substring(0, layout.getLineEnd(maxLines - 1)).trim();
                // Drops the last word until the text plus "..." fits. If no space is left, the
                // loop stops and the remaining text is kept as it is.
                while (createWorkingLayout(workingText + ELLIPSIS).getLineCount() > maxLines) {
                    int lastSpace = workingText.lastIndexOf(' ');
                    if (lastSpace == -1) {
                        break;
                    }
                    workingText = workingText.substring(0, lastSpace);
                }
                workingText = workingText + ELLIPSIS;
                ellipsized = true;
            }
        }
        if (ellipsized) {
            SpannableString spannableWorkingText = new SpannableString(workingText);
            // Copies spans from the full text, clamped so none covers the appended "...".
            Object[] spans = oldText.getSpans(0, spannableWorkingText.length(), Object.class);
            for (Object span : spans) {
                int spanFlags = oldText.getSpanFlags(span);
                int spanStart = oldText.getSpanStart(span);
                int spanEnd = oldText.getSpanEnd(span);
                // For "Hello wor..." (length 12) the limit is 9. A span from 6 to 15 is clamped to
                // 6 to 9, and a span starting at 9 or later is skipped.
                int workingTextSpanEndLimit = spannableWorkingText.length() - ELLIPSIS.length();
                if (spanEnd > workingTextSpanEndLimit) {
                    spanEnd = workingTextSpanEndLimit;
                }
                if (spanStart < workingTextSpanEndLimit) {
                    spannableWorkingText.setSpan(span, spanStart, spanEnd, spanFlags);
                }
            }
            // setText would re-enter onTextChanged, so the flag keeps it from overwriting
            // mFullText. The finally block clears the flag even if setText throws.
            mIsProgrammaticChange = true;
            try {
                setText(spannableWorkingText);
                // Makes the copied URL spans respond to taps.
                setMovementMethod(LinkMovementMethod.getInstance());
            } finally {
                mIsProgrammaticChange = false;
            }

        } else {
            mIsProgrammaticChange = true;
            // A text cut before is put back whole. Linkify rewrites the text in place, which would
            // otherwise re-enter onTextChanged as new full text.
            if (mIsEllipsized) {
                setText(mFullText);
            }
            Linkify.addLinks(this, Linkify.WEB_URLS);
            mIsProgrammaticChange = false;
        }
        mIsStale = false;
        if (ellipsized != mIsEllipsized) {
            mIsEllipsized = ellipsized;
            if (mEllipsizeListener != null) {
                mEllipsizeListener.ellipsizeStateChanged(ellipsized);
            }
        }
    }

    private Layout createWorkingLayout(CharSequence workingText) {
        // The width is the view's inner width, so line counts match what the view draws. Because
        // onDraw runs after layout, getWidth is already set here.
        return new StaticLayout(workingText, getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, mLineSpacingMultiplier,
                mLineAdditionalVerticalPadding, false /* includepad */);
    }

    /**
     * Left empty so all truncation stays in resetText.
     */
    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        // Ellipsize settings are not respected
    }
}
