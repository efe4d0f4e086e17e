// Stand-in for a Firebase library (not served with its dependencies here): only the members this code calls.
package com.google.firebase.abt.component;

import unnamed.ComponentRequest;

public class AbtRegistrar {

    public static Object a(ComponentRequest componentRequest) {
        return null;
    }
}
