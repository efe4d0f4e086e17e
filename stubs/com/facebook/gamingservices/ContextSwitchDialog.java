// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextSwitchDialog {

    public static void a(ContextSwitchDialog target, GraphResponse graphResponse) {
    }
}
