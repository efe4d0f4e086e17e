/*
 * Runnable that performs one action on a stored MRAIDView, chosen by kind. Kind 3 closes the view
 * and kind 4 fires its state-change event. The other kinds pass the view to static MRAIDView
 * methods.
 */
package unnamed;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class MraidViewAction implements Runnable {
    public final int kind;
    public final MRAIDView view;

    public MraidViewAction(final MRAIDView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Cases are matched by value, not by order: 0→d, 1→l, 2→c, 5→b, 6→h, 7→f. Any other value,
        // such as 8 or -1, calls i.
        switch (this.kind) {
            case 0: {
                MRAIDView.d(this.view);
                return;
            }
            case 1: {
                MRAIDView.l(this.view);
                return;
            }
            case 3: {
                this.view.close();
                return;
            }
            case 4: {
                this.view.fireStateChangeEvent();
                return;
            }
            case 6: {
                MRAIDView.h(this.view);
                return;
            }
            case 5: {
                MRAIDView.b(this.view);
                return;
            }
            case 7: {
                MRAIDView.f(this.view);
                return;
            }
            case 2: {
                MRAIDView.c(this.view);
                return;
            }
            default: {
                MRAIDView.i(this.view);
                return;
            }
        }
    }
}
