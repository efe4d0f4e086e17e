/*
 * Runs once, when the full screen chat stub inflates. It stores the panel on the fragment, then
 * finds the first text field inside it and keeps it as the message input. That field's editor
 * actions come back to this object, which hands them to the fragment's hideChatInput.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;

/**
 * Takes the full screen chat of the game screen when its stub is inflated: the panel and its
 * input become the fragment's, and the input's send action sends the message and closes the panel.
 */
public final class FullScreenChatInflateListener implements ViewStub.OnInflateListener, TextView.OnEditorActionListener {
    public final GameFragment fragment;

    public FullScreenChatInflateListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        fragment.chatPanel = inflated;
        // Views are searched by class, so the first EditText found in the inflated tree becomes
        // the input. If there is none, the panel is still stored but no input is wired.
        ArrayList inputs = ViewUtils.findViewsByClass(inflated, EditText.class);
        if (!inputs.isEmpty()) {
            fragment.messageInput = (EditText) inputs.get(0);
            fragment.messageInput.setOnEditorActionListener(this);
        }
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Neither actionId nor event is looked at: any editor action goes to hideChatInput, and
        // returning true consumes it.
        fragment.hideChatInput();
        return true;
    }
}
