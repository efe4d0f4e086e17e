/*
 * Builds a lookup from a StateKind ordinal to the case number a switch uses: map[i] is the label
 * for the constant with ordinal i. For example, ordinal 5 gives 2 and ordinal 1 gives 5. Slots
 * that are not assigned stay 0.
 */
package unnamed;

public abstract class StateKindSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] map = new int[StateKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = map;
    }
}
