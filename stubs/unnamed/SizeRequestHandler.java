// Stand-in for a library internal merged into ViewUpdateRunnable by the build (served nowhere): only the members this code calls.
package unnamed;

public final class SizeRequestHandler {
    public final Owner owner = new Owner();

    /** Takes the changed size and clears its dirty marks. */
    public final void applyState(SizeState state) {
        state.widthDirty = false;
        state.heightDirty = false;
    }

    /** What the handler sizes: its params hold the current SizeState. */
    public static final class Owner {
        public Object params = new SizeState();
    }
}
