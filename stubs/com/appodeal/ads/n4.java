// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class n4 {
    public WeakReference<Object> g;
    public final ArrayList<Object> p = new ArrayList<Object>();
    /** Hides the ad view later, while one is pending. */
    public Runnable m;
    /** The running show or hide animation. */
    public Reference<Object> l;
    public static final Handler q = new Handler(Looper.getMainLooper());

    public static void u(View view, boolean first, boolean second) {
    }
}
