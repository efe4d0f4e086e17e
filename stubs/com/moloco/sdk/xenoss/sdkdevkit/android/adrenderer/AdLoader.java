// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdLoader {
    void load(long timeoutMillis, AdLoadCallback callback);
}
