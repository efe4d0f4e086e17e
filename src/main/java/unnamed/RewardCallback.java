/*
 * A single-method callback implemented by whoever starts a rewarded-video request.
 */
package unnamed;

/** Hears how a rewarded-video request ended: shown is true when an ad was watched. */
public interface RewardCallback {
    void onRewardFinished(boolean shown);
}
