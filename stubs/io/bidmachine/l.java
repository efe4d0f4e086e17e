// Stand-in for an obfuscated internal of the BidMachine ad SDK (a loader; not served by any registry): only the members this code calls.
package io.bidmachine;

public class l {
    public void onLoadFromStoreSuccess(k.a result) {
    }

    public void onLoadFromRemoteFailed(k.a result) {
    }
}
