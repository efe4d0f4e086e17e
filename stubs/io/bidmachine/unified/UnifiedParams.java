// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.unified;

public abstract class UnifiedParams {
    public UnifiedParams(UnifiedMediationParams mediationParams) {
    }

    public abstract boolean isValid(UnifiedAdCallback callback);
}
