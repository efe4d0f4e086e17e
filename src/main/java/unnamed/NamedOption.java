package unnamed;

public final class NamedOption {

    /**
     * The name of this option.
     */
    public final String name;

    public final Interpolator2 list = new Interpolator2();

    public int priority;

    public float scale;

    public int slot;

    public OptionParent parent;

    {
        // Runs before the constructor body, so every option starts with priority 1 and scale 1.
        priority = 1;
        scale = 1.0f;
    }

    /**
     * Creates a new named option with the specified name.
     * @param name the assigned name to this option
     */
    public NamedOption(String name) {
        // A null name is rejected, so toString never returns null.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null.");
        }
        this.name = name;
    }

    /**
     * Returns the assigned name of the option.
     * @return the display name
     */
    @Override
    public String toString() {
        return name;
    }

}
