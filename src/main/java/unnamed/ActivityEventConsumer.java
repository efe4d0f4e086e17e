/*
 * Adapts a consume callback to one of two methods on the stored handler, passing the stored
 * Activity and the data cast to Xb. Kind 0 calls a, and every other kind calls b.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.impl.Xb;

public final class ActivityEventConsumer implements io.appmetrica.analytics.impl.wd {
    public final int kind;
    public final io.appmetrica.analytics.impl.ck handler;
    public final Activity activity;

    public ActivityEventConsumer(io.appmetrica.analytics.impl.ck handler, Activity activity, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void consume(Object data) {
        switch (this.kind) {
            case 0:
                this.handler.a(this.activity, (Xb) data);
                return;
            default:
                this.handler.b(this.activity, (Xb) data);
                return;
        }
    }
}
