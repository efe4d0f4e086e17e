// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
    public Object destroy() { return null; }
    public static class Callback {
        public Object onRenderProcessGone() { return null; }
        public Object onError() { return null; }
        public Object onWebViewLoaded() { return null; }
        public Object onAdViolation(String p0, String p1) { return null; }
    }
}
