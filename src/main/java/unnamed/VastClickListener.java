/*
 * Handles clicks for a VastViewController's VastView. kind 0 calls r and then m, and any other
 * kind calls only r.
 */
package unnamed;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class VastClickListener implements View.OnClickListener {

    public final int kind;
    public final VastViewController owner;

    public VastClickListener(VastViewController controller, int i) {
        this.kind = i;
        owner = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // owner.vastView is read at click time rather than when the listener is built, so
                // whatever view the controller currently holds is used.
                VastView vastView = owner.vastView;
                int state = VastView.h0;
                vastView.r();
                owner.vastView.m();
                break;
            }
            default: {
                VastView vastView = owner.vastView;
                int state = VastView.h0;
                vastView.r();
            }
        }
    }

}
