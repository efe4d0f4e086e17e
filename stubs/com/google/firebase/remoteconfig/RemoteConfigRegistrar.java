// Stand-in for Remote Config's component registrar (Firebase is not served here): only the members this code calls.
package com.google.firebase.remoteconfig;

import unnamed.ComponentRequest;
import unnamed.Qualified;

public class RemoteConfigRegistrar {
    // The Remote Config component; no config server exists here, so there is none.
    public static Object a(Qualified qualifier, ComponentRequest request) {
        return null;
    }
}
