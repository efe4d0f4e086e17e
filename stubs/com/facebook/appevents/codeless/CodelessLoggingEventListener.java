// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.codeless;

import android.os.Bundle;

public class CodelessLoggingEventListener {

    public static void a(Bundle bundle, String value) {
    }
}
