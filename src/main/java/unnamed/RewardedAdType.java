/*
 * Entry type with one shared REWARDED instance, which passes its name, two GameType actions and
 * the value 8 to the parent constructor.
 */
package unnamed;

public final class RewardedAdType extends AbstractFlaggedEntry {
	public static final RewardedAdType REWARDED = new RewardedAdType("Rewarded", GameType.REWARDED_GET, GameType.REWARDED_SHOW, 8);

	public RewardedAdType(String name, GameType getAction, GameType runAction, int animationType) {
		super(name, getAction, runAction, animationType);
	}
}
