/*
 * A stateless preload reference whose cancel() forwards straight to
 * DivPreloader.PreloadReference.Companion.a().
 */
package unnamed;

import com.yandex.div.core.DivPreloader;

public final class PreloadReferenceCanceller implements DivPreloader.PreloadReference {
    public PreloadReferenceCanceller() {
    }

    @Override // com.yandex.div.core.DivPreloader.PreloadReference
    public final void cancel() {
        DivPreloader.PreloadReference.Companion.a();
    }
}
