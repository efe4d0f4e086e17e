// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk.provider;

public class TopicProvider {

    public static interface Callback {
        void onResult(java.util.List topics);
    }
}
