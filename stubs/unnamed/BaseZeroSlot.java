// Stand-in for the base class of a bundled library's slot, renamed by the build and served nowhere: only its constructor is called.
package unnamed;

public class BaseZeroSlot {
    public final int slot;

    public BaseZeroSlot(int slot) {
        this.slot = slot;
    }
}
