/*
 * Click listener that routes a click, with the controller and the clicked view, to one of three
 * static handlers on ViewControllerVast.
 */
package unnamed;

import android.view.View;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class VastClickListener2 implements View.OnClickListener {
    public final int dispatch;
    public final ViewControllerVast vast;

    public VastClickListener2(ViewControllerVast vast, int id) {
        this.dispatch = id;
        this.vast = vast;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls c, 1 calls a, and any other value calls d.
        switch (this.dispatch) {
            case 0:
                ViewControllerVast.c(this.vast, view);
                return;
            case 1:
                ViewControllerVast.a(this.vast, view);
                return;
            default:
                ViewControllerVast.d(this.vast, view);
                return;
        }
    }
}
