// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.publisher.nativead.parser;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c;

public class NativeAssetException extends Exception {
    public final int assetId;
    public final c error;

    public NativeAssetException(int assetId, c error) {
        super("Native asset " + assetId + " failed: " + error);
        this.assetId = assetId;
        this.error = error;
    }
}
