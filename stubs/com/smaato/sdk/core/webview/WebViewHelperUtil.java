// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.webview;

import android.webkit.WebView;

public class WebViewHelperUtil {
    public static void resetAndDestroyWebViewSafely(WebView webView) {
        webView.destroy();
    }
}
