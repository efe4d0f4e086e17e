// Stand-in for the Smaato ad SDK's in-app browser presenter (not served by any registry): only the members this code calls.
package unnamed;

import android.content.ClipboardManager;

import com.smaato.sdk.core.log.Logger;

public class BrowserController {
    public BrowserState state;
    public BrowserView browserView;
    public ClipboardManager clipboardManager;
    public Logger logger;
    public UrlHandler urlHandler;

    public interface BrowserView {
        void closeBrowser();
    }

    public interface UrlHandler {
        void handleUrlOnBackGround(String url, Runnable onSuccess, Runnable onError);
    }
}
