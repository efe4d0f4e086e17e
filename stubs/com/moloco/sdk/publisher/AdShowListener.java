// Stand-in for the Moloco SDK's show listener (not served by any registry).
package com.moloco.sdk.publisher;

public interface AdShowListener {
    void onAdClicked(MolocoAd molocoAd);

    void onAdHidden(MolocoAd molocoAd);

    void onAdShowFailed(MolocoAdError molocoAdError);

    void onAdShowSuccess(MolocoAd molocoAd);
}
