// Stand-in for a BidMachine fullscreen ad loader (not served by any registry): only the members this code calls.
package unnamed;

import io.bidmachine.ContextProvider;
import io.bidmachine.unified.UnifiedFullscreenAdCallback;

public final class FullscreenAdLoader {

    public static void load(FullscreenAdLoader loader, ContextProvider contextProvider,
            UnifiedFullscreenAdCallback callback, AdLoadParams params) {
    }
}
