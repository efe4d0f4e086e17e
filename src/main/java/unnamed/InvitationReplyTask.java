/*
 * Sends one answer to a pair-game invitation off the main thread through the invitation service,
 * passing the invitation id and the reply's code. The service's response becomes the task's
 * result. Null stands for either a missing service or a failed remote call, so whoever reads the
 * result must expect null.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.IPairGameInvitationOperationResponse;

/**
 * Sends the answer to a pair-game invitation in the background. A confirmed invitation opens the
 * pair game's table through the game service's events; nothing is shown here.
 */
public final class InvitationReplyTask extends AsyncTask<Object, Void, IPairGameInvitationOperationResponse> {
    public final Activity activity;
    public final AppService3 appService;
    public final int invitationId;
    public final InvitationReply reply;

    public InvitationReplyTask(Activity activity, AppService3 appService, int invitationId, InvitationReply reply) {
        this.activity = activity;
        this.appService = appService;
        this.invitationId = invitationId;
        this.reply = reply;
    }

    @Override
    public final IPairGameInvitationOperationResponse doInBackground(Object... params) {
        // The dialog may have lost its service already; then the answer can't be sent.
        if (appService == null) {
            return null;
        }
        try {
            // The reply's code (1 for CONFIRM, 2 for DECLINE) is what the service takes as the
            // operation type.
            return appService.getInvitationService().performPairGameInvitationOperation(invitationId, reply.code);
        } catch (RemoteException e) {
            Log.w("InvitationReplyTask", "Can't send " + reply + " for invitation " + invitationId, e);
            // A failed remote call is logged with the reply and the invitation id, then yields
            // null, the same as a missing service.
            return null;
        }
    }
}
