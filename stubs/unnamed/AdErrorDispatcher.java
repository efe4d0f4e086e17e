// Stand-in for a BidMachine internal that hands an ad error to its target, renamed by the build (not served by any
// registry): only the members the dispatchers call.
package unnamed;

import io.bidmachine.utils.BMError;

public class AdErrorDispatcher {

    public static class Target {

        public static Object dispatch(Target target, BMError error) {
            return null;
        }
    }
}
