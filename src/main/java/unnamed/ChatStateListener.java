/*
 * Dispatches messages for three owners, chosen by kind: the chat screen's state, the application
 * and a seat view. Each kind handles one message code and ignores the rest. target is cast to the
 * type its kind expects.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.ChatsActivity;

/** A main-thread handler; kind says whose messages it handles: 1 the chat screen, 3 the application, 7 a seat. */
public final class ChatStateListener extends Handler {
    /** Kind 3, the application: the delayed notice that the app went to the background. */
    public static final int MSG_APP_BACKGROUND = 1;

    public final Object target;
    public final int kind;

    public ChatStateListener(Object target, int kind) {
        // Bound to the main looper, so handling always runs on the UI thread, whichever thread
        // sends the message.
        super(Looper.getMainLooper());
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 1 && msg.what == 0) {
            // The chats listed changed: the chat chosen is shown once it has its controller.
            ChatState state = (ChatState) target;
            ContactEntry selected = state.adapter.selected;
            // A selection whose key differs from activeChatKey means another chat was picked. The
            // runnable runs inline, not posted, so it finishes before updateViewsEnabled below.
            if (selected != null && !SharedUtils.lowerHost(selected.address).equals(state.activeChatKey)) {
                new StateUpdateRunnable(state, selected, true, 0).run();
            } else if (state.activeChatKey != null) {
                ChatMessagesController controller = (ChatMessagesController) state.controllers.get(state.activeChatKey);
                // Nothing to do when the active chat has no controller yet, or when its controller
                // is already the one shown.
                if (controller != null && controller != state.messagesController) {
                    state.showChat(controller);
                }
            }
            ((ChatsActivity) state.activity).updateViewsEnabled();
        } else if (kind == 3 && msg.what == MSG_APP_BACKGROUND) {
            // No activity resumed within the delay after the last pause.
            ((BaseApplication) target).setAppInForeground(false);
        } else if (kind == 7 && msg.what == 0) {
            // A seat's chat bubble has been shown long enough.
            ((GammonPlayerSeatView) target).showMessage(null);
        }
    }
}
