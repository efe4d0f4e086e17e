// Stand-in for a library internal merged into ViewUpdateRunnable by the build (served nowhere): only the members this code calls.
package unnamed;

public final class DualColorPanel {
    /** A colour change was posted and not applied yet. */
    public boolean colorChangePending;
    public final ColorSlot mainSlot = new ColorSlot();
    public final ColorSlot altSlot = new ColorSlot();
}
