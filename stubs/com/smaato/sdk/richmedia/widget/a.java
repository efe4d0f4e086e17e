// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.widget;

public class a {
    public static void a(com.smaato.sdk.richmedia.widget.d p0, com.smaato.sdk.richmedia.widget.ClosableView p1) {}
}
