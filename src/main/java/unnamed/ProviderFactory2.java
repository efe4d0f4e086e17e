/*
 * ValueProvider whose kind picks how get works. Kind 0 builds a new ContextComponent on every
 * call, and every other kind returns the stored value unchanged.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory2 implements ValueProvider {
    public final int kind;
    public final Object value;

    public ProviderFactory2(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // the wrapped provider holds the context
                Context context = (Context) ((ProviderFactory2) this.value).value;
                TournamentListCallback factory = new TournamentListCallback(29);
                TournamentListCallback factory2 = new TournamentListCallback(24);
                // A new component and new callbacks are built on each get, so results are never
                // shared between calls.
                return new ContextComponent(context, factory, factory2, false, 10);
            default:
                return this.value;
        }
    }
}
