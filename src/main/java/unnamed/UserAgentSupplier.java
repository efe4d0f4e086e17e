/*
 * Supplies the device's default WebView user agent, falling back to the http.agent system property
 * when that is null, and never returns null.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Supplier;

public final class UserAgentSupplier implements Supplier {
    public final Context context;

    public UserAgentSupplier(Context context) {
        this.context = Objects.requireNonNull(context);
    }

    @Override
    public final String get() {
        String str = null;
        try {
            str = WebSettings.getDefaultUserAgent(this.context);
            if (str == null) {
                str = System.getProperty("http.agent");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (str == null) {
            return "";
        }
        return str;
    }
}
