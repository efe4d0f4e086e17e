/*
 * Keeps the checked flag and pushes it three ways on each real change: into every Checkable child,
 * including ones in nested groups, into the drawable state through onCreateDrawableState, and to
 * the listener. A click goes through performClick and toggle into setChecked. onFinishInflate
 * repeats the push to children, because the constructors run before any children exist.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import unnamed.CheckedChangeListener;

/**
 * A settings cell that is checked and unchecked as a whole: a tap toggles it, its drawable state
 * carries state_checked for selector backgrounds, and checkable children (a check box or switch
 * inside the cell) follow its state.
 */
public class CheckableCellLayout extends LinearLayout implements Checkable {

    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked;
    public CheckedChangeListener checkedChangeListener;

    public CheckableCellLayout(Context context) {
        super(context);
        // Each constructor makes the cell clickable, so taps reach performClick.
        setClickable(true);
    }

    public CheckableCellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public CheckableCellLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    /**
     * Like CompoundButton, the listener hears every real change, including those made here from
     * code; setting the state it already has tells nobody.
     */
    @Override
    public void setChecked(boolean checked) {
        // Unchanged values return early, which keeps listeners from firing twice.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Children and drawable state are updated before the listener runs, so the listener sees a
        // consistent cell.
        setCheckedChildren(this, checked);
        refreshDrawableState();
        if (checkedChangeListener != null) {
            checkedChangeListener.onSettingToggled(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        // Toggled before super.performClick, so click listeners see the new state.
        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved, because mergeDrawableStates writes state_checked into the
        // array it is given.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so they are brought to the cell's state here as
        // well.
        setCheckedChildren(this, checked);
    }

    /**
     * Checkable children take the cell's state; they don't take taps of their own, so a tap
     * anywhere in the cell toggles the cell once.
     */
    public static void setCheckedChildren(ViewGroup group, boolean checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
                // The child loses its own click and focus, so the touch goes to the cell.
                child.setClickable(false);
                child.setFocusable(false);
            } else if (child instanceof ViewGroup) {
                // Recursion reaches checkables in nested layouts; a Checkable that is itself a
                // group is not searched further.
                setCheckedChildren((ViewGroup) child, checked);
            }
        }
    }
}
