// Stand-in for the Appodeal ad SDK's network adapter (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public interface AdNetwork {
    String getName();

    String getAdapterVersion();

    String getVersion();
}
