// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.internal;

public class ActivityLifecycleTracker {

    public static void c(boolean flag) {
    }
}
