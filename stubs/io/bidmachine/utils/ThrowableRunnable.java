// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.utils;

public interface ThrowableRunnable {
    void run() throws Throwable;
}
