// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.codeless;

public class CodelessMatcher {
    public static void a(com.facebook.appevents.codeless.CodelessMatcher p0) {}
}
