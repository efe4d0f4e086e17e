/*
 * When run, applies a captured snapshot of chat state to a ChatMessagesController in this order:
 * foreground flag, pending key, new messages, restore mode and last-seen time. Each single value
 * is written and reported to the listener only when it differs from the controller's current
 * value. Every message is appended without any comparison.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.Iterator;
import java.util.List;

public final class StateUpdateTask implements Runnable {
    public final boolean active;
    public final ChatMessagesController state;
    public final int index;
    public final long stamp;
    public final String name;
    public final List messages;

    public StateUpdateTask(final ChatMessagesController state, final boolean active, final String name, final List messages, final int index, final long stamp) {
        this.state = state;
        this.active = active;
        this.name = name;
        this.messages = messages;
        this.index = index;
        this.stamp = stamp;
    }

    @Override
    public final void run() {
        final ChatMessagesController state = this.state;
        // The listener is read once, before any update. If it is null, the state still changes but
        // nobody is told.
        final ChatMessagesListener listener = state.listener;
        if (state.inForeground != this.active) {
            state.inForeground = active;
            if (listener != null) {
                listener.onForegroundChanged(active);
            }
        }
        if (!StringUtils.areEqual(state.pendingKey, this.name)) {
            state.pendingKey = name;
            if (listener != null) {
                listener.onPendingKeyChanged(state, this.name);
            }
        }
        // Each element is cast to IMessage and wrapped in a MessageItem. An empty list adds
        // nothing.
        final Iterator<IMessage> iterator = (Iterator<IMessage>)messages.iterator();
        while (iterator.hasNext()) {
            state.adapter.addItem(new MessageItem(iterator.next()));
        }
        // For example, an index of 2 against a restoreMode of 0 sets it to 2 and notifies once.
        // Running the same task again changes no single value but appends the messages a second
        // time.
        if (state.restoreMode != this.index) {
            state.restoreMode = index;
            if (listener != null) {
                listener.onRestoreModeChanged(state, this.index);
            }
        }
        if (state.lastSeenTime != this.stamp) {
            state.lastSeenTime = stamp;
            if (listener != null) {
                listener.onLastSeenTimeChanged(state, this.stamp);
            }
        }
    }
}
