/*
 * Adapts a target object to a one-argument Kotlin function: invoke casts its argument and passes
 * the target and the argument to one of six static calls on the target's class, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OguryCallbackAdapter implements Function1 {
    public final int kind;
    public final com.ogury.ad.internal.x target;

    public OguryCallbackAdapter(com.ogury.ad.internal.x target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The argument's runtime type must match the cast in the chosen case or a
            // ClassCastException is thrown; kinds above 4 or below 0 use the default.
            case 0:
                return com.ogury.ad.internal.x.c(this.target, (com.ogury.ad.internal.d9) obj);
            case 1:
                return com.ogury.ad.internal.x.b(this.target, (com.ogury.ad.internal.l) obj);
            case 2:
                return com.ogury.ad.internal.x.b(this.target, (com.ogury.ad.internal.d9) obj);
            case 3:
                return com.ogury.ad.internal.x.a(this.target, (com.ogury.ad.internal.l) obj);
            case 4:
                return com.ogury.ad.internal.x.a(this.target, (com.ogury.ad.internal.d9) obj);
            default:
                return com.ogury.ad.internal.x.a(this.target, (com.ogury.ad.internal.z7) obj);
        }
    }
}
