/*
 * Disposable whose close only calls CloseHandler.onClose, holding no state.
 */
package unnamed;

import com.yandex.div.core.Disposable;

public final class CleanupDisposable implements Disposable {
    @Override
    public final void close() {
        CloseHandler.onClose();
    }
}
