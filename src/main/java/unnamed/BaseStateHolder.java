package unnamed;

// Adds a holder field, unset until assigned
public abstract class BaseStateHolder extends StateBase {
    /**
     * Readers must null-check it; nothing in this class assigns it.
     */
    public ConfigHolder holder = null;
}
