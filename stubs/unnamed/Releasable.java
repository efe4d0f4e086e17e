// Stand-in for an SDK internal that the build renamed and that no registry serves: only the release bridge the dispatcher calls.
package unnamed;

public class Releasable {
    /** Releases what the object holds; this stand-in holds nothing. */
    public static void release(Releasable releasable) {
    }
}
