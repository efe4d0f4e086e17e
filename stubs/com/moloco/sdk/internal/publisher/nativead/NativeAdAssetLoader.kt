// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.internal.Failure
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.StaticAdError

class NativeAdAssetLoader {
    companion object {
        // No ad server is reachable here: the assets can't be had.
        @JvmStatic
        fun loadAssets(loader: NativeAdAssetLoader, model: NativeAdModel, timeMillis: Long): Any =
            Failure(StaticAdError.STATIC_AD_UNKNOWN_ERROR)
    }
}
