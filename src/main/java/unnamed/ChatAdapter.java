/*
 * Adapter for a table's chat. bindView fills each row through the ChatRenderer and can turn off
 * antialiasing on the row's text views. notifyDataSetChanged first refreshes the list, then hands
 * each message not yet reported to the callback, then runs the adapter listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * The messages of a table's chat on the game screen. Each change tells the adapter listener, which
 * keeps the newest message in sight, and the callback hears each new message.
 */
public final class ChatAdapter extends MessageListAdapter {
    public ChatListener chatListener;
    /** Rows are drawn without antialiasing, as the rest of the game screen (a resource flag). */
    public boolean disableAntialiasing;
    public ChatRenderer renderer;
    public AdapterListener adapterListener;
    /** Hears each message the list gains, so the sender's seat can show it too. */
    public ChatMessageCallback callback;
    /** How many of the items the callback has heard of. */
    public int toldCount;

    public ChatAdapter(Activity activity, int resource) {
        super(activity, resource);
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        renderer.render(view, (MessageItem) item);
        if (disableAntialiasing) {
            // Every TextView that findViewsByClass returns for the row gets antialiasing turned
            // off on its paint.
            for (Object textView : ViewUtils.findViewsByClass(view, TextView.class)) {
                ((TextView) textView).getPaint().setAntiAlias(false);
            }
        }
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // If the list shrank, the count is pulled back so new messages at those positions are
        // reported. Example: toldCount 10 and a list cut to 3 gives 3; a later notify with 5 items
        // reports items 3 and 4.
        if (items.size() < toldCount) {
            toldCount = items.size();
        }
        // toldCount advances even when no callback is set, so messages added meanwhile are never
        // reported later.
        for (; toldCount < items.size(); toldCount++) {
            if (callback != null) {
                callback.onChatMessage(((MessageItem) items.get(toldCount)).message);
            }
        }
        // Runs after the callbacks, so the listener sees a list whose every message has been
        // reported.
        if (adapterListener != null) {
            adapterListener.run();
        }
    }
}
