/*
 * An Executable that passes a result to the loader: as a store-load success for kind 0, and as a
 * remote-load failure for any other kind.
 */
package unnamed;

import io.bidmachine.Executable;

public final class StoreLoadExecutable implements Executable {
    public final int kind;
    public final io.bidmachine.l loader;

    public StoreLoadExecutable(final io.bidmachine.l loader, final int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void execute(final Object o) {
        switch (kind) {
            case 0:
                this.loader.onLoadFromStoreSuccess((io.bidmachine.k.a)o);
                break;
            default:
                this.loader.onLoadFromRemoteFailed((io.bidmachine.k.a)o);
                break;
        }
    }
}
