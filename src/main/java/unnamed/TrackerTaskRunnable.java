/*
 * Runs one deferred step of a pair-game tracker, chosen by kind. The fields are fixed at
 * construction and read only in run. Any kind but 1 throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A pair-game tracker's task, by kind: 1 marks an invitation closed and tells the screens that
 * show it (ACTION_PAIR_GAME_INVITATION_CANCELED with the invitation id).
 */
public final class TrackerTaskRunnable implements Runnable {

    public final PairGameTracker tracker;
    public final int invitationId;
    public final Context context;
    public final int kind;

    public TrackerTaskRunnable(PairGameTracker tracker, int invitationId, Context context, int kind) {
        this.tracker = tracker;
        this.invitationId = invitationId;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // The invitation is marked before the broadcast is sent, so screens reacting to it
                // find it already closed in the tracker.
                tracker.closedInvitations.put(invitationId, true);
                Intent intent = IntentFactory.createIntent("ACTION_PAIR_GAME_INVITATION_CANCELED");
                intent.putExtra("invitationId", invitationId);
                // Limits delivery to receivers in this app's own package.
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
                break;
            }
            default:
                throw new IllegalStateException("TrackerTaskRunnable kind " + kind);
        }
    }
}
