// Stand-in for a bundled SDK's holder of a future (not served by any registry).
package unnamed;

public final class FutureHolder {
    public Object future;
}
