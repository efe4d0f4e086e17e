// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.suggestedevents;

public class ViewObserver {

    public static void a(ViewObserver target) {
    }
}
