// Stand-in for an ad SDK's worker (renamed by the build) (not served by any registry): only the members this code calls.
package unnamed;

public class SecondaryWorkerHost {

    /** Work posted to the host's thread. */
    public static class Worker {

        public static void onPosted(Worker worker) {
        }
    }
}
