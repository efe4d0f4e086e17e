// Stand-in for the Smaato SDK's ad content view (not served by any registry): a plain frame.
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AdContentView extends FrameLayout {
    public AdContentView(Context context) {
        super(context);
    }
}
