// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.nativead.view;

import android.widget.FrameLayout;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class RendererHelper {

    public static void a(FrameLayout frameLayout, RichMediaAdContentView richMediaAdContentView) {
    }
}
