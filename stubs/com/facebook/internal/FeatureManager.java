// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.internal;

public class FeatureManager {

    public static interface Callback {
    }
}
