/*
 * Handles the keyboard action key for two owners chosen by kind: kind 0 sends the chat message of
 * a ChatsActivity, and kind 4 runs a Runnable. Each fires on its own IME action or on a hardware
 * Enter key-down. It returns true only when it acted, so the editor skips its default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ChatsActivity;

/**
 * The keyboard's action key of an editor; kind picks the owner and the work: 0 sends the chat's
 * message, 4 runs the target (a search) on the search key.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public EditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // a hardware Enter comes as an event with no action
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        switch (kind) {
            case 0:
                if (actionId == EditorInfo.IME_ACTION_SEND || enter) {
                    ((ChatsActivity) target).sendMessage();
                    return true;
                }
                return false;
            case 4:
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                    ((Runnable) target).run();
                    return true;
                }
                return false;
            // Other kinds return false and leave the action to the editor.
            default:
                return false;
        }
    }
}
