// Stand-in for the Smaato ad SDK's mute-state lambdas (not served by any registry): only the members this code calls.
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;

public final class MuteStateConsumer implements Consumer {
    public final boolean muted;
    public final int kind;

    public MuteStateConsumer(boolean muted, int kind) {
        this.muted = muted;
        this.kind = kind;
    }

    @Override
    public void accept(Object target) {
    }
}
