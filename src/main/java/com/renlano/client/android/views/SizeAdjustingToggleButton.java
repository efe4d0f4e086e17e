/*
 * Shrinks the toggle's current label to fit the width it is measured with, between maxTextSize
 * (the size a caller set) and minTextSize (a floor). Each measure pass computes the fitted size
 * first and then lets the platform measure with it. The adjusting flag tells setTextSize whether a
 * size comes from that fitting or from a caller.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ToggleButton;

/**
 * A toggle button whose on and off labels shrink, as in SizeAdjustingTextView, to fit its width.
 */
public class SizeAdjustingToggleButton extends ToggleButton {

    public float maxTextSize;
    public float minTextSize;
    public boolean adjusting;

    public SizeAdjustingToggleButton(Context context) {
        this(context, null);
    }

    public SizeAdjustingToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyleToggle);
    }

    public SizeAdjustingToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The size from the style and attributes is the upper bound the label may shrink from.
        maxTextSize = getTextSize();
        // The floor is given in sp and turned into pixels for this screen, because fitted sizes
        // are in pixels.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                SizeAdjustingTextView.DEFAULT_MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Only a size set by a caller becomes the new upper bound; onMeasure sets adjusting around
        // its own call, so a fitted size never raises or lowers the bound.
        if (!adjusting) {
            maxTextSize = getTextSize();
        }
    }

    /**
     * A new text is fitted afresh on the next measure, even where the view's own size stays.
     * maxTextSize is still 0 while the super constructor sets the first text.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (maxTextSize > 0) {
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit there is nothing to fit to, so the label keeps its current size.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft()
                    - getCompoundPaddingRight();
            float size = SizeAdjustingTextView.fittedTextSize(getPaint(), getText(), available,
                    maxTextSize, minTextSize);
            // Only a changed size is applied, so a pass that finds the same size leaves the text
            // as it is.
            if (size != getTextSize()) {
                adjusting = true;
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                adjusting = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
