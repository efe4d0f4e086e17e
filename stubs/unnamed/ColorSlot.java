// Stand-in for a library internal merged into ViewUpdateRunnable by the build (served nowhere): only the members this code calls.
package unnamed;

public final class ColorSlot {
    public final Swatch swatch = new Swatch();

    /** The colour shown in the slot. */
    public static final class Swatch {
        public PaletteColor color = PaletteColor.DEFAULT;

        public final void setColor(PaletteColor color) {
            this.color = color;
        }
    }
}
