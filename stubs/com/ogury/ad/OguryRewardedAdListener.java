// Stand-in for the Ogury ad SDK (not served by any registry): a type this code names.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
