/*
 * Handles two message codes: code 1 sets the payload target's state to 3, and code 2 only touches
 * the payload.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler extends Handler {
    @Override
    public final void handleMessage(Message message) {
        MessagePayload payload = (MessagePayload) message.obj;
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                return;
            }
            // getClass throws NullPointerException when message.obj is null.
            payload.getClass();
            return;
        }
        HandlerTarget target = payload.target;
        target.reference.get();
        // State 3 is written whatever the weak reference currently holds.
        target.state = 3;
    }
}
