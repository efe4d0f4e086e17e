package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * The messages of a table's chat on the game screen. Each change tells the adapter listener, which
 * keeps the newest message in sight.
 */
public final class ChatAdapter extends MessageListAdapter {
    public ChatListener chatListener;
    /** Rows are drawn without antialiasing, as the rest of the game screen (a resource flag). */
    public boolean disableAntialiasing;
    public ChatRenderer renderer;
    public AdapterListener adapterListener;

    public ChatAdapter(Activity activity, int resource) {
        super(activity, resource);
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        renderer.render(view, (MessageItem) item);
        if (disableAntialiasing) {
            for (Object textView : ViewUtils.findViewsByClass(view, TextView.class)) {
                ((TextView) textView).getPaint().setAntiAlias(false);
            }
        }
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (adapterListener != null) {
            adapterListener.run();
        }
    }
}
