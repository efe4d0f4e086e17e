/*
 * Lookup table that maps StatusType ordinals to switch case labels. It is sized to the enum's
 * value count and is all zero except the one mapped entry.
 */
package unnamed;

public abstract class StatusTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$StatusType;

    static {
        int[] map = new int[StatusType.values().length];
        try {
            // ordinal 7 maps to switch case 1
            map[7] = 1;
        } catch (NoSuchFieldError e) {}
        // Every ordinal other than 7 stays 0, so a switch through this table reaches case 1 only
        // for that constant.
        $SwitchMap$unnamed$StatusType = map;
    }
}
