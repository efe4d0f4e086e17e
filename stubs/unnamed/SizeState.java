// Stand-in for a library internal merged into ViewUpdateRunnable by the build (served nowhere): only the members this code calls.
package unnamed;

public final class SizeState {
    public int width;
    public int height;
    public boolean widthDirty;
    public boolean heightDirty;
}
