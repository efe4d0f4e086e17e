/*
 * The two overridden show methods share one sequence: remember the focusable flag, clear it, show
 * the popup, then hand the flag and the anchor to becomeFocusable.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup that keeps the screen immersive: a focusable popup window would otherwise bring back
 * the status and navigation bars that the activity has hidden. The popup is shown unfocusable,
 * takes the anchor window's system UI flags, and only then becomes focusable.
 */
public class ImmersivePopupWindow extends PopupWindow {

    public ImmersivePopupWindow(Context context) {
        super(context);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The flag is saved first because setFocusable(false) overwrites it, and becomeFocusable
        // needs the caller's original choice.
        boolean focusable = isFocusable();
        setFocusable(false);
        super.showAtLocation(parent, gravity, x, y);
        becomeFocusable(parent, focusable);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        boolean focusable = isFocusable();
        setFocusable(false);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        becomeFocusable(anchor, focusable);
    }

    public final void becomeFocusable(View anchor, boolean focusable) {
        View content = getContentView();
        if (content != null) {
            // The flags are copied from the anchor's root view; with no content view, only the
            // focus step runs.
            content.setSystemUiVisibility(anchor.getRootView().getSystemUiVisibility());
        }
        if (focusable) {
            setFocusable(true);
            // update() applies the changed focusable flag to the popup that is already showing.
            update();
        }
    }
}
