// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.webkit.WebView;

public final class OmidBridge {
    public static final OmidBridge INSTANCE = new OmidBridge();

    public void invokeMethod(WebView webView, String method, Object[] params) {
    }
}
