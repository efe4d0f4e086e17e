// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

public class SessionWebViewHolder {
    public String sessionId;
    /** The session's ad events; a session has one at most. */
    public OmEvents adEvents;

    public WebView getWebView() {
        return null;
    }

    public void publishMediaEvent(String event, JSONObject payload) {
        OmidBridge.INSTANCE.invokeMethod(getWebView(), "publishMediaEvent", new Object[]{event, payload, sessionId});
    }
}
