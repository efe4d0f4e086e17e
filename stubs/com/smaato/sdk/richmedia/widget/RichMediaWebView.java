// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public RichMediaWebView(Context context) {
        super(context);
    }

    public interface Callback {
        void onWebViewLoaded();

        void onRenderProcessGone();

        void onError();

        void onAdViolation(String violationType, String message);
    }
}
