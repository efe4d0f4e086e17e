// Stand-in for Appodeal's explorestack SDK (not served by any registry): only the members this code calls.
package com.explorestack.iab.mraid;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.MraidScriptBridge;

public class MraidAdView {

    public AtomicBoolean j = new AtomicBoolean();

    public String e;

    public void d(String value) {
    }

    public Object n;

    public MraidScriptBridge q = new MraidScriptBridge();

    public int b;

    public Object r;

    public Object d;

    public void c(View view) {
    }

    /** The follow-up of an injected click. */
    public Runnable s;

    public boolean postDelayed(Runnable action, long delayMillis) {
        return new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
    }
}
