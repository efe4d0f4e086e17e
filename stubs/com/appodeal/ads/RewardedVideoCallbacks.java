// Stand-in for Appodeal's rewarded-video listener (not served by any registry); no ad ever loads here.
package com.appodeal.ads;

public interface RewardedVideoCallbacks {
}
