// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.admobnative.view;

import android.view.View;

public class a implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
