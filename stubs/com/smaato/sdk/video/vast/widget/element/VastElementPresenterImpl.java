// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void b(VastElementPresenterImpl presenter, VastElementView view) {
    }

    public void onError(VastElementException error) {
    }

    public static void c(VastElementPresenterImpl target) {
    }
}
