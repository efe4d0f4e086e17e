/*
 * Holds the three parts the level bonuses table is filled from, each set on its own by whatever
 * loads it. Any part may be null, so readers check each one, and toString prints all three.
 */
package unnamed;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * What the level bonuses table is built from. A part that could not be had stays null.
 */
public final class LevelBonusesData {
    /** the user's career, for the level to highlight */
    public IUserCareerResponse levelInfo;
    /** the action bonuses (4-hour, daily, CPA) by level range; its message is a RangeList */
    public ProtoParcelable rangeBonuses;
    /**
     * The per-level bonuses. Like the other two parts, it may be null.
     */
    public ICareerLevelBonusesTableResponse levelBonuses;

    @Override
    public final String toString() {
        return "LevelBonusesData{levelInfo=" + levelInfo + ", rangeBonuses=" + rangeBonuses + ", levelBonuses=" + levelBonuses + "}";
    }
}
