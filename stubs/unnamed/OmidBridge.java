// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.webkit.WebView;

public final class OmidBridge {
    public static final OmidBridge INSTANCE = new OmidBridge();

    /** Runs the script in the web view's page; a missing view or script is ignored. */
    public static void evaluateScript(WebView webView, String script) {
        if (webView != null && script != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    public void invokeMethod(WebView webView, String method, Object[] params) {
    }
}
