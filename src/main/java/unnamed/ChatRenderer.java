/*
 * Binds a chat row through the ChatAdapter's bindMessage, then hides it unless players' messages
 * are shown or the message is not from another player.
 */
package unnamed;

import android.view.View;

/**
 * Fills a row of the table chat. Without showPlayersMessages (a setting) the other players'
 * messages keep their row but not their text; the user's own and the table's messages always show.
 */
public final class ChatRenderer {
    public final ChatAdapter adapter;
    public boolean showPlayersMessages;

    public ChatRenderer(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    public final void render(View view, MessageItem item) {
        adapter.bindMessage(view, item);
        boolean shown = showPlayersMessages || item.message.status != MessageOrigin.NOT_MINE;
        // Runs after every bind, so a reused row's visibility is always set again for its new
        // message.
        ViewUtils.setVisibleOrInvisible(view, shown);
    }
}
