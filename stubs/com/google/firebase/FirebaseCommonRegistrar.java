// Stand-in for a Firebase library (not served with its dependencies here): only the members this code calls.
package com.google.firebase;

public class FirebaseCommonRegistrar {

    public static String a(String value) {
        return null;
    }
}
