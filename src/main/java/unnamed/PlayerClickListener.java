/*
 * A click listener, chosen by kind, that passes a stored position to its target object when a view
 * is clicked.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

import io.bidmachine.media3.ui.PlayerControlView;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    
    public PlayerClickListener(final Object target, final int position, final int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                // Kind 0 passes both the position and the clicked view.
                PlayerControlView.c.a((PlayerControlView.c)this.target, this.position, view);
                break;
            case 1:
                final SuperJackpotActivity superJackpotActivity = (SuperJackpotActivity)this.target;
                // The selection is recorded even while a spin is running; only the follow-up step
                // is skipped then.
                superJackpotActivity.selectedItem = this.position;
                if (!superJackpotActivity.spinInProgress) {
                    // When no spin is running, the activity spins if it can, and otherwise starts
                    // a purchase for the same position.
                    if (superJackpotActivity.canSpin()) {
                        superJackpotActivity.showMachineScene();
                    }
                    else {
                        superJackpotActivity.requestBuy(this.position);
                    }
                }
                break;
            default:
                ((com.my.target.g.a)this.target).a(this.position, view);
                break;
        }
    }
}
