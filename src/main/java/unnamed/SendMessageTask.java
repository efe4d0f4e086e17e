/*
 * Wraps three unrelated remote sends in one Runnable type so each can be handed to a worker
 * thread. The kind picks the branch, and target, first and second are cast to different types for
 * each kind. A value of the wrong type fails with ClassCastException only when run executes.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.renlano.client.android.fragments.GameFragment;

import java.util.List;

/**
 * A message for the server, sent off the main thread. Kind 2: the push token to the auth service
 * (null after the token was deleted); kind 4: a line of the game screen's table chat; kind 6: the
 * purchases the billing client still holds, each purchased one offered to the server as an order.
 */
public final class SendMessageTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public SendMessageTask(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // A RemoteException is only logged: the token is not queued again or retried here.
                try {
                    ((AuthService2) target).sendPushNotificationToken((String) first);
                } catch (RemoteException e) {
                    Log.w("e71", "Can't send the push token", e);
                }
                return;
            case 4: {
                GameFragment fragment = (GameFragment) target;
                // The chat key is read from the fragment's chat controller when the task runs, not
                // when it is made.
                try {
                    ((FriendsService) first).sendChatMessage(fragment.chatController.chatKey, (String) second);
                } catch (RemoteException e) {
                    Log.w("AppServiceFragment", "Can't send the chat message", e);
                }
                return;
            }
            case 6:
                // Pending purchases (state other than 1) wait until they are paid.
                for (Purchase purchase : (List<Purchase>) first) {
                    if (purchase.getPurchaseState() == 1) {
                        ((GooglePlayBillingProvider) target).buyContentOnServer(purchase);
                    }
                }
                return;
            // Kinds other than 2, 4 and 6 do nothing.
            default:
                return;
        }
    }
}
