/*
 * setTextSize stores each size set from outside as maxTextSize, while the adjusting flag keeps
 * sizes set by the fitting out of it. onMeasure fits the text before the normal measure whenever
 * the width is bounded. It uses fittedTextSize to choose a pixel size between maxTextSize and
 * minTextSize. onDraw builds a gradient shader sized to the layout's height and caches it. With a
 * stroke set, it first draws the layout as an outline at TextView's text position, then lets
 * super.onDraw fill the text with the shader.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

/**
 * A text view whose text shrinks, from the size the layout gives down to minTextSize, until its
 * widest line fits the width it is offered. It can also paint its text with a vertical colour
 * gradient and draw an outline (stroke) around the letters.
 */
public class SizeAdjustingTextView extends TextView {

    /** Smallest size, in sp, that fitting may shrink the text to unless set otherwise. */
    public static final float DEFAULT_MIN_TEXT_SIZE_SP = 8f;

    /** The size set from the layout or code; fitting never goes above it. */
    public float maxTextSize;
    /**
     * In pixels; fitting never goes below it.
     */
    public float minTextSize;
    /** True while fitting sets the size, so that size is not taken as the new maximum. */
    public boolean adjusting;
    /** Outline width in pixels, from the layout's textStrokeWidth; 0 draws no outline. */
    public float strokeWidth;
    /**
     * Set only through setStroke.
     */
    public int strokeColor;
    /** Two or more colours run top to bottom over the text; null paints it plainly. */
    public int[] gradientColors;
    /**
     * Cached until the colours change or the layout height changes.
     */
    public Shader gradientShader;
    /**
     * The layout height the cached shader was built for.
     */
    public int gradientHeight;

    public SizeAdjustingTextView(Context context) {
        this(context, null);
    }

    public SizeAdjustingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SizeAdjustingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In pixels, from the layout's size as the super constructor applied it.
        maxTextSize = getTextSize();
        // Converted to pixels with the display's scaling, for example 16 px when text scales by 2.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SizeAdjustingTextView, defStyle, 0);
        try {
            strokeWidth = a.getDimension(R.styleable.SizeAdjustingTextView_textStrokeWidth, 0f);
            // A minTextSize given in the layout overrides the default.
            minTextSize = a.getDimension(R.styleable.SizeAdjustingTextView_minTextSize, minTextSize);
        } finally {
            a.recycle();
        }
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        // Refits on the next measure.
        requestLayout();
    }

    public void setStroke(float strokeWidth, int strokeColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        invalidate();
    }

    /**
     * Takes colours as Color.parseColor reads them, separated by commas, e.g. "#FFE08A,#C98B1E".
     * One colour just sets the text colour; an empty string leaves the text as it is.
     */
    public void setFontGradient(String colors) {
        if (colors == null || colors.trim().length() == 0) {
            return;
        }
        String[] parts = colors.split(",");
        int[] parsed = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Color.parseColor throws IllegalArgumentException for an unreadable colour, so one
            // bad part stops the whole call.
            parsed[i] = Color.parseColor(parts[i].trim());
        }
        if (parsed.length == 1) {
            gradientColors = null;
            setTextColor(parsed[0]);
        } else {
            gradientColors = parsed;
        }
        // Cleared, so onDraw builds a shader from the new colours.
        gradientShader = null;
        invalidate();
    }

    @Override
    public void setTextSize(int unit, float size) {
        // TextView's one-argument setTextSize also comes through here, so both ways of setting the
        // size update maxTextSize.
        super.setTextSize(unit, size);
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
        // Requests a new layout only after construction, because before that maxTextSize is still
        // 0.
        if (maxTextSize > 0) {
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified width there is no limit to fit to, so the size stays as it is.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Compound padding includes any compound drawables, so only the room left for the text
            // counts.
            int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft()
                    - getCompoundPaddingRight();
            float size = fittedTextSize(getPaint(), getText(), available, maxTextSize, minTextSize);
            // Set only when it differs, so measuring does not set the same size again.
            if (size != getTextSize()) {
                adjusting = true;
                // In pixels, because fittedTextSize works in the paint's pixel units.
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                adjusting = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Steps down a pixel at a time from max while the widest line is wider than available, and
     * not below min; e.g. max 40, min 20 and text that fits at 31 give 31.
     */
    public static float fittedTextSize(TextPaint paint, CharSequence text, int available, float max, float min) {
        // With no text or no room, the largest size is returned without measuring.
        if (text == null || available <= 0) {
            return max;
        }
        // A copy of the paint, so probing never changes the view's own paint.
        TextPaint probe = new TextPaint(paint);
        // Only hard line breaks split the text; wrapping is not considered.
        String[] lines = text.toString().split("\n");
        float size = max;
        // A max at or below min is returned as it is.
        while (size > min) {
            probe.setTextSize(size);
            float widest = 0;
            for (String line : lines) {
                widest = Math.max(widest, probe.measureText(line));
            }
            if (widest <= available) {
                break;
            }
            // Clamped to min: with max 21.5 and min 20 and no fit, the steps are 21.5, 20.5, then
            // 20, and 20 ends the loop.
            size = Math.max(min, size - 1);
        }
        return size;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        TextPaint paint = getPaint();
        if (layout != null && gradientColors != null) {
            // Rebuilt when the layout height changes, because the gradient runs from the layout's
            // top to its bottom.
            if (gradientShader == null || gradientHeight != layout.getHeight()) {
                gradientHeight = layout.getHeight();
                gradientShader = new LinearGradient(0, 0, 0, gradientHeight, gradientColors, null,
                        Shader.TileMode.CLAMP);
            }
        } else {
            // Without colours or a layout, no shader is kept.
            gradientShader = null;
        }
        if (layout != null && strokeWidth > 0) {
            // The outline is drawn first, in the layout's place, so the fill below covers its
            // inner half.
            int color = paint.getColor();
            // The shader is removed, so the outline is plain strokeColor.
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            // Round joins keep sharp letter corners from spiking.
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // Moves to the spot where TextView draws the layout: left compound padding, top
            // padding and the vertical gravity offset.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + textOffsetY(layout));
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            // Fill style and colour are restored before super.onDraw draws the text itself.
            paint.setColor(color);
        }
        // Set on every draw, so a null clears any shader left from earlier colours.
        paint.setShader(gradientShader);
        super.onDraw(canvas);
    }

    /**
     * Where TextView puts the text vertically inside its padding, for the gravity it has.
     */
    public final int textOffsetY(Layout layout) {
        // The height between the extended top and bottom padding.
        int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        // Text taller than the box starts at the top whatever the gravity.
        if (gravity == Gravity.TOP || textHeight >= box) {
            return 0;
        }
        // With a 100 px box and 40 px of text, centre gravity gives 30 and bottom gravity gives
        // 60.
        return gravity == Gravity.BOTTOM ? box - textHeight : (box - textHeight) / 2;
    }
}
