/*
 * Dispatches a click by mode. Modes 0 and 1 pass the action and view to two different static
 * helpers in the privacy view package, and any other mode simply invokes the action.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListener2 implements View.OnClickListener {
    public final Function0 action;
    public final int mode;

    public ClickListener2(Function0 function0, int i) {
        this.mode = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                io.bidmachine.rendering.internal.view.privacy.c.d(function0, view);
                return;
            case 1:
                io.bidmachine.rendering.internal.view.privacy.c.c(function0, view);
                return;
            default:
                int state = com.moloco.sdk.internal.publisher.nativead.ui.c.b;
                // The action may be null in this mode, and the click is then ignored.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
