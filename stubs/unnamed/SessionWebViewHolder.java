// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.webkit.WebView;

public class SessionWebViewHolder {
    public String sessionId;

    public WebView getWebView() {
        return null;
    }
}
