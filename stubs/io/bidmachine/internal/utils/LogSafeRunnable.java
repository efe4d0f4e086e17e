// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.internal.utils;

import io.bidmachine.utils.SimpleSafeRunnable;

public interface LogSafeRunnable extends SimpleSafeRunnable {
}
