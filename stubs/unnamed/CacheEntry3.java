// Stand-in for an entry of a bundled library's cache, renamed by the build and served nowhere: its open count and removal flag.
package unnamed;

public class CacheEntry3 {
    public long openCount;
    public boolean pendingRemoval;
}
