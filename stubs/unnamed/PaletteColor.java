// Stand-in for a library internal merged into ViewUpdateRunnable by the build (served nowhere): only the members this code calls.
package unnamed;

public enum PaletteColor {
    DEFAULT,
    PRIMARY,
    SECONDARY
}
