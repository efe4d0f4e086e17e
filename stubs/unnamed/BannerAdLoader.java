// Stand-in for a BidMachine banner loader (not served by any registry): only the members this code calls.
package unnamed;

import io.bidmachine.ContextProvider;
import io.bidmachine.unified.UnifiedBannerAdCallback;

public final class BannerAdLoader {

    public static void load(BannerAdLoader loader, UnifiedBannerAdCallback callback, ContextProvider contextProvider,
            AdLoadParams params) {
    }
}
