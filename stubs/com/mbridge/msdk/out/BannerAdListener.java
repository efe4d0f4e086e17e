// Stand-in for the Mintegral ad SDK (not served by any registry): only the members this code calls.
package com.mbridge.msdk.out;

public interface BannerAdListener {
}
