// Stand-in for an ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

/** A rewarded ad and who hears that its reward was earned. */
public final class RewardedAdWrapper {
    public RewardListener rewardListener;

    public interface RewardListener {
        void onUserEarnedReward();
    }
}
