// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;

public class e implements View.OnAttachStateChangeListener {
    private final FrameLayout view;
    private final f value;
    private final FrameLayout target;

    public e(FrameLayout frameLayout1, f value, FrameLayout frameLayout2) {
        this.view = frameLayout1;
        this.value = value;
        this.target = frameLayout2;
    }

    // Runs the deferred call once, on the first attach.
    @Override
    public void onViewAttachedToWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        f.a(value, target);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
