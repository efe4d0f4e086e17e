// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.login.widget;

public class ToolTipPopup {

    public static void b(ToolTipPopup target) {
    }
}
