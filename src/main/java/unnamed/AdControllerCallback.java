/*
 * Kotlin one-argument function that passes its argument, with the stored controller, to one of
 * four static AdController methods and returns that method's result. The kind code given at
 * construction fixes which method is called.
 */
package unnamed;

import com.renlarix.sdk.AdController;
import com.renlarix.sdk.exception.BaseError;
import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse;

import kotlin.jvm.functions.Function1;

public final class AdControllerCallback implements Function1<Object, Object>
{
    public final AdController controller;
    public final int kind;

    public AdControllerCallback(AdController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object p1)
    {
        // Kinds 0 and 2 cast the argument to BaseError; kind 1 and any other value cast it to
        // ParsedAdMarkupResponse. An argument of the other type throws ClassCastException.
        switch (kind) {
            case 0:
                return AdController.f(this.controller, (BaseError) p1);
            case 1:
                return AdController.e(this.controller, (ParsedAdMarkupResponse) p1);
            case 2:
                return AdController.a(this.controller, (BaseError) p1);
            default:
                return AdController.c(this.controller, (ParsedAdMarkupResponse) p1);
        }
    }
}
