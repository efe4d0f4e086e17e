package unnamed;

import android.app.Activity;

// Forwards the controller callback to vm.e with an sh target or to vm.f with an Activity target
public final class ControllerCallback implements com.ironsource.sdk.controller.l.a {
    public final int kind; // 0 uses the sh target, anything else the Activity target
    public final com.ironsource.vm manager;
    public final Object target;

    public ControllerCallback(com.ironsource.vm manager, Object target, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.target = target;
    }

    /**
     * The target must match kind: an sh for 0, an Activity otherwise. A mismatch throws
     * ClassCastException only when this fires.
     */
    @Override
    public final void a(com.ironsource.sdk.controller.f.a type) {
        if (kind == 0) {
            com.ironsource.vm.e(manager, (com.ironsource.sh) target, type);
        } else {
            com.ironsource.vm.f(manager, (Activity) target, type);
        }
    }
}
