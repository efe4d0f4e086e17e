/*
 * List adapter for MessageItem rows. addItem appends and redraws, refresh redraws after items
 * changed in place, and bindView fills each row's name and text views.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IMessage;

/**
 * The messages of one chat (MessageItem), oldest first: each row shows the sender's name and the
 * text.
 */
public class MessageListAdapter extends EmptyViewAdapter {

    public MessageListAdapter(Context context, int resource) {
        super(context, resource);
    }

    /** Redraws the list after its messages changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void addItem(MessageItem item) {
        // The item goes at the end, so rows stay in arrival order. Adapter changes must come from
        // the UI thread, as they do from MessageTask.
        items.add(item);
        notifyDataSetChanged();
    }

    /** The sender's name (none for the service's own messages) and the text, smiles drawn in. */
    public final void bindMessage(View view, MessageItem item) {
        IMessage message = item.message;
        // Rows whose origin is SYSTEM get an empty name, so the row shows only the text.
        ViewUtils.setTextById(view, R.id.name, message.status == MessageOrigin.SYSTEM ? "" : message.fromName);
        // Uses the item's pre-formatted text when it has one, and otherwise the raw body.
        ViewUtils.setTextById(view, R.id.text, item.formattedText != null ? item.formattedText : message.body);
    }

    @Override
    public void bindView(View view, int position, Object item) {
        bindMessage(view, (MessageItem) item);
    }
}
