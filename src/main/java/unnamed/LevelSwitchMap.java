package unnamed;

// Maps Level ordinals to the case labels of a switch over Level
public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$unnamed$Level;

    static {
        int[] map = new int[Level.values().length];
        try {
            // Ordinal 3 maps to case 1, ordinal 5 to case 2 and ordinal 2 to case 3. Unlisted
            // ordinals stay 0 and reach the default branch.
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Level = map;
    }
}
