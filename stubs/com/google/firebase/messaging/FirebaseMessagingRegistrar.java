// Stand-in for FCM's component registrar (Firebase is not served here): only the members this code calls.
package com.google.firebase.messaging;

import unnamed.ComponentRequest;
import unnamed.Qualified;

public class FirebaseMessagingRegistrar {
    // The messaging component; pushes don't arrive here, so there is none.
    public static Object a(Qualified qualifier, ComponentRequest request) {
        return null;
    }
}
