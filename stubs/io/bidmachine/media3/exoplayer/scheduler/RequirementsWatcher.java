// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.scheduler;

public class RequirementsWatcher {

    public static interface Listener {
        void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int requirementsState);
    }
}
