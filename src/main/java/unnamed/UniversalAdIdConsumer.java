/*
 * A Consumer that writes each accepted string into one field of a UniversalAdId.Builder, picked by
 * kind: 0 sets the id registry, 1 the id value, and any other kind the value.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class UniversalAdIdConsumer implements Consumer {
    public final UniversalAdId.Builder builder;

    public final int kind;

    /**
     * kind is fixed at construction, so one instance always fills the same field.
     */
    public UniversalAdIdConsumer(final UniversalAdId.Builder builder, final int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                this.builder.setIdRegistry((String)o);
                return;
            }
            case 1: {
                this.builder.setIdValue((String)o);
                return;
            }
            default: {
                this.builder.setValue((String)o);
                return;
            }
        }
    }
}
