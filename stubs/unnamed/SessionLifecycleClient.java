// Stand-in for Firebase Sessions' lifecycle client (renamed by the build; not served by Maven Central): only the members this code calls.
package unnamed;

import android.os.Message;
import android.os.Messenger;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

public class SessionLifecycleClient {
    public final SessionServiceConnection serviceConnection = new SessionServiceConnection();
    // The sessions service, once bound; messages wait in the queue until then.
    public Messenger service;
    public final LinkedBlockingDeque<Message> queuedMessages = new LinkedBlockingDeque<>(20);

    public SessionLifecycleClient(CoroutineContext context) {
    }

    public void sendLifecycleEvent(int event) {
    }

    /** Keeps the message for the service; when the queue is full the oldest one goes. */
    public void queueMessage(Message message) {
        // When the queue is full this stub drops the oldest message to make room, unlike Firebase
        // Sessions, which drops the new message.
        while (!queuedMessages.offer(message)) {
            queuedMessages.poll();
        }
    }

    /** The newest of the messages with the given code, or null. */
    public static Message latestMessageOfType(SessionLifecycleClient client, List<?> messages, int what) {
        Message latest = null;
        for (Object item : messages) {
            Message message = (Message) item;
            if (message.what == what && (latest == null || message.getWhen() > latest.getWhen())) {
                latest = message;
            }
        }
        return latest;
    }
}
