/*
 * Connects one chat, identified by chatKey, between a messaging service and a list view. It
 * registers itself as the chat listener with the service, posts each service callback to the UI
 * thread as a small task object, and keeps the list's scroll position when one list view replaces
 * another. Messages are marked read only when a service is set, a list is attached and the hosting
 * BaseActivity is not paused. That check runs when a list is attached and when the
 * isAppInForeground preference turns true. setChatService starts and stops both the service
 * registration and the preference listener.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IMessage;

import java.util.List;

public final class ChatMessagesController extends ChatListenerStub implements SharedPreferences.OnSharedPreferenceChangeListener {
    public String chatKey;
    public final Activity activity;
    public ListView listView;
    public final MessageListAdapter adapter;
    /**
     * Holds lvFVP, the first visible position, and lvTY, that row's top offset minus padding,
     * saved from the last list that was replaced. It stays null until a list that has children is
     * swapped out.
     */
    public Bundle scrollState;
    /**
     * A nonzero value makes every list attach scroll to the bottom and ignore any saved position.
     */
    public int restoreMode;
    public final ChatMessagesListener listener; // may be null
    public boolean inForeground;
    public final SharedPreferences preferences;

    public FriendsService chatService;
    public String pendingKey;
    public long lastSeenTime;

    public ChatMessagesController(Activity activity, String chatKey, ChatMessagesListener listener, MessageListAdapter adapter) {
        this.chatKey = chatKey;
        this.activity = activity;
        this.listener = listener;
        // With no adapter supplied, a default one is built, and both bubble layouts are inflated
        // once so their view state can be captured for the adapter.
        if (adapter == null) {
            ChatMessageViewHolder adapter1 = new ChatMessageViewHolder(activity, R.layout.chat_message);
            View someView = View.inflate(activity, R.layout.chat_message, null);
            View someView1 = View.inflate(activity, R.layout.chat_message_mine, null);
            adapter1.bubbleStyle = ViewUtils.saveViewState(someView, ViewUtils.layoutHelper);
            adapter1.mineBubbleStyle = ViewUtils.saveViewState(someView1, ViewUtils.layoutHelper);
            this.adapter = adapter1;
        } else {
            this.adapter = adapter;
        }

        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    public final void setListView(ListView listView) {
        ListView oldListView = this.listView;
        if (oldListView != null) {
            // remember the scroll position of the previous list
            Bundle state = this.scrollState;
            // An empty list has no child to measure, so any previously saved state is kept as it
            // is.
            if (oldListView.getChildCount() != 0) {
                int firstVisiblePosition = oldListView.getFirstVisiblePosition();
                View firstChild = oldListView.getChildAt(0);
                // Example: a first child with top -40 and padding 8 gives lvTY -48, which
                // setSelectionFromTop later uses to restore the partly scrolled row.
                int top = (firstChild != null ? firstChild.getTop() : 0) - oldListView.getPaddingTop();
                if (state == null) {
                    state = new Bundle();
                }
                state.putInt("lvFVP", firstVisiblePosition);
                state.putInt("lvTY", top);
            }
            this.scrollState = state;
        }
        if (listView != null) {
            listView.setAdapter(adapter);
            if (restoreMode != 0) {
                ViewUtils.scrollToBottom(listView);
            } else {
                if (scrollState != null) {
                    listView.setSelectionFromTop(scrollState.getInt("lvFVP"), scrollState.getInt("lvTY"));
                } else {
                    ViewUtils.scrollToBottom(listView);
                }
            }
        }
        this.listView = listView;

        // This check runs after listView is assigned because isActivityVisible needs a non-null
        // list, so passing null never marks messages read.
        if (chatService != null && isActivityVisible()) {
            try {
                chatService.markMessagesAsRead(chatKey);
            } catch (RemoteException e) {
            }
        }
    }

    public final boolean isActivityVisible() {
        // A null list counts as not visible without touching the activity; with a list attached, a
        // host that is not a BaseActivity throws instead of returning false.
        if (listView != null) {
            if (!(activity instanceof BaseActivity)) {
                throw new RuntimeException("Can't check the visibility of this activity: " + activity);
            }
            if (!((BaseActivity) activity).paused) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onMessagesLoaded(final List messages, final int newMessagesCount, final boolean clientActivities,
            final String lastActiveTime, final long firstMessageId) {
        // Service callbacks may arrive off the UI thread, so each one is wrapped and posted to the
        // activity's thread; nothing runs when activity is null.
        runOnUi(new StateUpdateTask(this, clientActivities, lastActiveTime, messages, newMessagesCount, firstMessageId));
    }

    @Override
    public final void onMessageReceived(final IMessage message) {
        runOnUi(new MessageTask(this, message, 1));
    }

    @Override
    public final boolean onMessageSent(final IMessage message) {
        runOnUi(new MessageTask(this, message, 0));
        // Visibility is evaluated right away on the calling thread, not after the posted task has
        // run.
        return isActivityVisible();
    }

    @Override
    public final void onHistoryLoaded() {
        runOnUi(new UiActionRunnable(this, 17));
    }

    @Override
    public final void onTimestampUpdated(final long timestamp) {
        runOnUi(new TournamentRunnable(this, timestamp, 0));
    }

    @Override
    public final void onMessageStatusChanged(final int status) {
        runOnUi(new MessageStatusTask(this, status, 0));
    }

    public final void setChatService(FriendsService chatService) {
        // Passing the current service again returns early, so neither the listener nor the
        // preference callback is registered twice.
        if (StringUtils.areEqual(this.chatService, chatService)) return; // not changed

        boolean oldIsServiceRegistered = this.chatService != null;
        if (oldIsServiceRegistered) {
            try {
                this.chatService.unregisterChatListener(chatKey, this);
            } catch (RemoteException e) {
                // ignore
            }
        }

        this.chatService = chatService;

        boolean newIsServiceRegistered = chatService != null;
        if (newIsServiceRegistered) {
            // The preference listener is active only while a service is set, so a foreground
            // change can always reach a service to mark messages read.
            preferences.registerOnSharedPreferenceChangeListener(this);
            try {
                chatService.registerChatListener(chatKey, this);
            } catch (RemoteException e) {
                // ignore
            }
        } else {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    public final void runOnUi(Runnable r) {
        if (activity != null) {
            activity.runOnUiThread(r);
        }
    }

    @Override
    public final void setForeground(boolean foreground) {
        // Only real transitions notify the listener; repeated calls with the same value do
        // nothing.
        if (inForeground != foreground) {
            inForeground = foreground;

            if (listener != null) {
                listener.onForegroundChanged(foreground);
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only a change to true marks messages read; moving to the background does nothing here.
        if ("isAppInForeground".equals(key)) {
            boolean sign = sharedPreferences.getBoolean(key, false);
            if (sign && chatService != null && isActivityVisible()) {
                try {
                    chatService.markMessagesAsRead(chatKey);
                } catch (RemoteException e) {
                }
            }
        }
    }
}
