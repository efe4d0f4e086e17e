// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public class CodelessManager {

    public static void b(FetchedAppSettings fetchedAppSettings, String value) {
    }
}
