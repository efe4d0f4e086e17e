// Stand-in for the BidMachine ad SDK's Meta Audience Network banner parameters (not served by any registry): only the members this code calls.
package unnamed;

import io.bidmachine.unified.UnifiedAdCallback;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.unified.UnifiedParams;

public final class BannerParams2 extends UnifiedParams {
    public String placementId;
    public String bidPayload;

    public BannerParams2(UnifiedMediationParams mediationParams) {
        super(mediationParams);
    }

    @Override
    public boolean isValid(UnifiedAdCallback callback) {
        return false;
    }
}
