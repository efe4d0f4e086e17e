// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.codeless;

public class ViewIndexingTrigger {

    public static interface OnShakeListener {

        void onShake();
    }
}
