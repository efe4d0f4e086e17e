// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.smaato.sdk.core.util.Whatever;

public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public static void c(RichMediaAdContentView view, b value) {
    }

    public static void f(RichMediaAdContentView view, a value) {
    }

    public static void g(RichMediaAdContentView view, Whatever value) {
    }

    public interface Callback {
        void onUrlClicked(RichMediaAdContentView view, String url);

        void updateAdView(RichMediaWebView webView);
    }
}
