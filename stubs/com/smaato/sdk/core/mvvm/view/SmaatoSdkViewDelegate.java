// Stand-in for the Smaato SDK's view delegate (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.mvvm.view;

import com.smaato.sdk.core.ui.AdContentView;

public class SmaatoSdkViewDelegate {
    // Called before the ad view's first draw; no ad is shown here.
    public void onPredrawOfAdContentView(AdContentView view) {
    }
}
