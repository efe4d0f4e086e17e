// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.model.Error;
import io.bidmachine.rendering.model.PrivacySheetParams;

public class FullScreenAd {
    public static void b(FullScreenAd ad, Error error) {
    }

    public static void i(FullScreenAd ad, Error error) {
    }

    public static void l(FullScreenAd target, PrivacySheetParams privacySheetParams) {
    }

    public static void m(FullScreenAd target, PrivacySheetParams privacySheetParams, FullScreenAdListener fullScreenAdListener) {
    }
}
