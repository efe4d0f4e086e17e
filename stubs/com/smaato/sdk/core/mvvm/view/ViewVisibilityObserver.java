// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.mvvm.view;

public class ViewVisibilityObserver {

    public static void b(ViewVisibilityObserver target) {
    }
}
