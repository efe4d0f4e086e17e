/*
 * Every CompoundButton in each added child's subtree gets the shared childListener, and buttons
 * that are already checked are recorded. Per its comment, that listener unchecks the previous
 * button and reports the new id. protectFromCheckedChange tells it to ignore the group's own
 * unchecking. check and setCheckedState work through the button's setChecked, so they take the
 * same listener path as a tap.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import unnamed.CheckChangeListener;
import unnamed.RadioGroupListener;

/**
 * A radio group whose buttons may sit anywhere below it, inside nested layouts, not only as its
 * direct children. Checking one button unchecks the one checked before, and the listener hears
 * the new button's id.
 */
public class RadioGroupExtended extends LinearLayout {

    /** Id of the checked button; -1 while none is. */
    public int checkedId = -1;
    /** Set while the group unchecks the previous button, so that change is not taken as a pick. */
    public boolean protectFromCheckedChange;
    /**
     * Hears the id of the newly checked button.
     */
    public RadioGroupListener checkedIdListener;
    /** Put on every button of the group; it does the unchecking and tells the listener. */
    public final CheckChangeListener childListener = new CheckChangeListener(this, 1);

    public RadioGroupExtended(Context context) {
        super(context);
    }

    public RadioGroupExtended(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(RadioGroupListener listener) {
        this.checkedIdListener = listener;
    }

    /**
     * Checks the button with this id, as a tap on it would.
     */
    public void check(int id) {
        setCheckedState(id, true);
    }

    public void setCheckedState(int id, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found; an id that names
        // no button does nothing.
        View view = findViewById(id);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        }
    }

    /**
     * Children arrive with their own children already inflated, so each added subtree is searched
     * once for buttons.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Called for direct children only; their subtrees are walked by addButtons.
        addButtons(child);
    }

    public final void addButtons(View view) {
        if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            // A button inflated as checked becomes the group's choice, and the one before is
            // unchecked, without telling the listener.
            if (button.isChecked() && button.getId() != checkedId) {
                // The flag stays raised only while the previous button is being unchecked.
                protectFromCheckedChange = true;
                if (checkedId != -1) {
                    setCheckedState(checkedId, false);
                }
                protectFromCheckedChange = false;
                checkedId = button.getId();
            }
            // Every button, checked or not, gets the shared listener.
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addButtons(group.getChildAt(i));
            }
        }
    }
}
