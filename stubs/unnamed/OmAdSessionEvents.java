// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class OmAdSessionEvents {
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);

    public WebView getWebView() {
        return webViewRef.get();
    }
}
