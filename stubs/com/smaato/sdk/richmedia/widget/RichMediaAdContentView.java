// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.widget;

public interface RichMediaAdContentView {
    public interface Callback {
        void onUrlClicked(com.smaato.sdk.richmedia.widget.RichMediaAdContentView p0, String p1);
        void updateAdView(com.smaato.sdk.richmedia.widget.RichMediaWebView p0);
    }
    public static void f(com.smaato.sdk.richmedia.widget.RichMediaAdContentView p0, com.smaato.sdk.richmedia.widget.a p1) {}
    public static void g(com.smaato.sdk.richmedia.widget.RichMediaAdContentView p0, com.smaato.sdk.core.util.Whatever p1) {}
    public static void c(com.smaato.sdk.richmedia.widget.RichMediaAdContentView p0, com.smaato.sdk.richmedia.widget.b p1) {}
}
