// Stand-in for the Appodeal ad SDK's network adapter builder (not served by any registry).
package com.appodeal.ads;

public interface AdNetworkBuilder {
}
