// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.MolocoAd;

public class c1 {
    public void onAdShowSuccess(MolocoAd ad) {
    }

    public void onAdHidden(MolocoAd ad) {
    }
}
