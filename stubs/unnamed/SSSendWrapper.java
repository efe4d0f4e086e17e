// Stand-in for a bundled library's mutable holder of a future, renamed by the build and served nowhere.
package unnamed;

public class SSSendWrapper {
    public Object value;
}
