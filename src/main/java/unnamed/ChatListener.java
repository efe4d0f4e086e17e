/*
 * Click listener on the game screen's small chat list. openFullScreenChat, which ChatKeyListener
 * also calls, swaps the small list for the full screen chat panel. It moves the fragment's chat
 * controller to the panel's list and gives the message input the focus.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;

/**
 * The table chat's small list on the game screen (kind 1): a tap, a click on a message or the
 * enter key opens the full screen chat in its place.
 */
public final class ChatListener implements AdapterView.OnItemClickListener {
    public final GameFragment fragment;
    public final int kind;

    public ChatListener(GameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openFullScreenChat();
    }

    /**
     * The panel is inflated on first use; the chat controller moves to its list, and the input
     * takes the focus. hideChatPanel undoes this.
     */
    public final void openFullScreenChat() {
        GameFragment fragment = this.fragment;
        // The stub is inflated only while the panel is null; once inflate returns,
        // fragment.chatPanel must be set, because the next step uses it.
        if (fragment.chatPanel == null) {
            if (fragment.fullScreenChatStub == null) {
                // With neither a panel nor a stub, there is nothing to show.
                return;
            }
            fragment.fullScreenChatStub.inflate();
        }
        fragment.chatPanel.setVisibility(View.VISIBLE);
        fragment.chatList.setVisibility(View.GONE);
        // The first ListView found in the panel takes over the controller; a panel without one
        // leaves the controller on its old list.
        ArrayList lists = ViewUtils.findViewsByClass(fragment.chatPanel, ListView.class);
        if (!lists.isEmpty()) {
            ListView panelList = (ListView) lists.get(0);
            fragment.chatController.setListView(panelList);
            // Scrolling to the bottom brings the newest messages into view.
            ViewUtils.scrollToBottom(panelList);
        }
        if (fragment.messageInput != null) {
            fragment.messageInput.requestFocus();
        }
    }
}
