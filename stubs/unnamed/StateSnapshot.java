// Stand-in for a bundled library's three-part state snapshot, renamed by the build and served nowhere.
package unnamed;

public final class StateSnapshot {
    public final Object first;
    public final Object second;
    public final Object third;

    public StateSnapshot(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
