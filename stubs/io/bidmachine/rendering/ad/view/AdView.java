// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.model.PrivacySheetParams;

public class AdView {

    public static void p(AdView target, PrivacySheetParams privacySheetParams, AdViewListener adViewListener) {
    }

    public static void n(AdView target, PrivacySheetParams privacySheetParams) {
    }
}
