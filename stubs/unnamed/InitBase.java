// Stand-in for the base class of a bundled library's initialised objects, renamed by the build and served nowhere: only its constructor is called.
package unnamed;

public class InitBase {
    public final int depth;

    public InitBase(int depth) {
        this.depth = depth;
    }
}
