/*
 * Takes the end compound drawable (or the platform icon) once in init and keeps it in
 * clearDrawable. updateClearButton then adds or removes it as the end drawable whenever the text
 * changes. onTouchEvent tests touches against a strip at the end side, sized to the drawable's
 * width and sensitive to layout direction. A touch there is consumed, and the text is cleared on
 * release.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An edit field with a clear button at its end while it holds text; a tap on the button empties
 * the field. The button is the end drawable the layout gives, or the platform's clear icon.
 */
public class ClearableEditText extends EditText {

    public Drawable clearDrawable;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // The relative array is start, top, end, bottom, so index 2 is the end drawable.
        Drawable[] drawables = getCompoundDrawablesRelative();
        clearDrawable = drawables[2];
        if (clearDrawable == null) {
            clearDrawable = getContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable.getBounds().isEmpty()) {
            // Sized to the text height, so the button lines up with one line of text.
            int size = (int) (getTextSize() * 1.5f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // Hides the button at once if the field starts empty.
        updateClearButton();
    }

    public final void updateClearButton() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Empty text removes the end drawable, so the button is visible only while there is text.
        Drawable end = length() > 0 ? clearDrawable : null;
        // Replaced only when it actually differs, so typing does not reset the drawables on every
        // key.
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    /**
     * A touch that lands on the button clears the text instead of moving the cursor.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The whole gesture over the button is consumed, so the cursor does not move. The text is
        // cleared only on ACTION_UP.
        if (length() > 0 && isOnClearButton(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public final boolean isOnClearButton(MotionEvent event) {
        int width = clearDrawable.getBounds().width();
        // The area covers the full height and an end strip. In LTR with width 400, padding 16 and
        // a 48 px button, it runs from x 336 to 400.
        Rect area = new Rect(0, 0, getWidth(), getHeight());
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            // In RTL the button sits at the left, so the strip runs from 0 to the left padding
            // plus the button width.
            area.right = getPaddingLeft() + width;
        } else {
            area.left = getWidth() - getPaddingRight() - width;
        }
        return area.contains((int) event.getX(), (int) event.getY());
    }

    /**
     * Also called while the super constructor sets the first text, before the button exists.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (clearDrawable != null) {
            updateClearButton();
        }
    }
}
