// Stand-in for the Amazon Publisher Services ad SDK (not served by any registry): only the members this code calls.
package com.amazon.device.ads;

import android.view.View;
import android.webkit.WebView;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

public class DtbOmSdkSessionManager {

    public static void i(DtbOmSdkSessionManager target, WebView webView) {
    }

    public static void c(DtbOmSdkSessionManager target, View view, FriendlyObstructionPurpose friendlyObstructionPurpose) {
    }
}
