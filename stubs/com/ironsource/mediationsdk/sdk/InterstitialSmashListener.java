// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialSmashListener {
}
