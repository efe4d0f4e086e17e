// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void b(com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl p0, com.smaato.sdk.video.vast.widget.element.VastElementView p1) {}
    public void onError(com.smaato.sdk.video.vast.widget.element.VastElementException p0) {}
}
