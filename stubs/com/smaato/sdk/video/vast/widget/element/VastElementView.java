// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {

    public static void g(VastElementView target, String value) {
    }

    public static void e(VastElementView target) {
    }
}
