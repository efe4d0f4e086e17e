// Stand-in for the Smaato ad SDK's in-app browser state (not served by any registry): only the members this code calls.
package unnamed;

import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

public class BrowserState {
    public String url;
    public WebView webView;
    public CookieSync cookieManager;
    public Logger logger;

    public interface CookieSync {
        void startSync();

        void stopSync();

        void forceCookieSync();
    }
}
