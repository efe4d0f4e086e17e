// Stand-in for an IAB Open Measurement SDK internal that the build merged with gson's default collection makers (not served by any registry): only the members this code calls.
package unnamed;

import android.webkit.WebView;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class OmidBridge implements ObjectFactory {
    public static final OmidBridge INSTANCE = new OmidBridge(0);

    /** 16 to 24: the empty collection or map that gson fills for a field of an interface type. */
    public final int kind;

    public OmidBridge(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 16:
                return new ConcurrentHashMap();
            case 17:
                return new TreeMap();
            case 18:
                return new LinkedHashMap();
            case 19:
                return new LinkedTreeMap();
            case 20:
                return new TreeSet();
            case 21:
                return new LinkedHashSet();
            case 22:
                return new ArrayDeque();
            case 23:
                return new ArrayList();
            case 24:
                return new ConcurrentSkipListMap();
            default:
                throw new IllegalStateException("kind " + kind + " makes no collection");
        }
    }

    /** Runs the script in the web view's page; a missing view or script is ignored. */
    public static void evaluateScript(WebView webView, String script) {
        if (webView != null && script != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    public void invokeMethod(WebView webView, String method, Object[] params) {
    }
}
