// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.cloudbridge;

public class AppEventsConversionsAPITransformerWebRequests {
    public static void a(com.facebook.GraphRequest p0) {}
}
