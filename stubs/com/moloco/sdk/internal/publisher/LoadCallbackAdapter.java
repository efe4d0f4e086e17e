// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c;

/** Passes a load's outcome on to the callback. */
public final class LoadCallbackAdapter implements AdLoadCallback {
    public final int kind;
    public final AdLoadCallback callback;
    public final Object owner;

    public LoadCallbackAdapter(int kind, AdLoadCallback callback, Object owner) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
    }

    @Override
    public void onError(c error) {
        callback.onError(error);
    }
}
