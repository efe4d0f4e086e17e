// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
    void onCloseButtonVisible();
}
