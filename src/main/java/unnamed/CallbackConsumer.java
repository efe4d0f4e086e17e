/*
 * Turns a Consumer callback into one of three handler calls chosen by kind. Kind 0 gives the value
 * as a Throwable to an InitializationExceptionHandler target, and the other kinds pass the target
 * and the value to a static method.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.work.InitializationExceptionHandler;

public final class CallbackConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public CallbackConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        Object tmp = value, owner = target;
        switch (kind) {
            case 0:
                ((InitializationExceptionHandler) owner).handleException((Throwable) tmp);
                return;
            case 1:
                com.applovin.impl.sdk.ad.a.e1((com.applovin.impl.sdk.ad.a) owner,
                        (com.applovin.impl.v4) tmp);
                return;
            // Every kind except 0 and 1 lands here and needs the target to be a String.
            default:
                com.applovin.impl.sdk.ad.b.J((String) owner, (com.applovin.impl.v4) tmp);
        }
    }
}
