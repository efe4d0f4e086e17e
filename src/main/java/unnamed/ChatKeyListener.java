/*
 * Key listener that opens the full screen chat through its ChatListener when the enter or d-pad
 * centre key is released.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * The enter or centre key on the table chat's small list opens the full screen chat.
 */
public final class ChatKeyListener implements View.OnKeyListener {
    public final ChatListener listener;

    public ChatKeyListener(ChatListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Other keys return false, so the view still handles them.
        if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER) {
            return false;
        }
        // Both the down and the up event are consumed, but only the up opens the chat, so one
        // press opens it once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            listener.openFullScreenChat();
        }
        return true;
    }
}
