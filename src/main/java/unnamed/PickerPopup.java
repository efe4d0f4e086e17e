/*
 * A popup list listener: the tapped row's item is turned into text and sent to the table chat
 * through the game fragment, and the popup then closes whether or not anything was sent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.utils.ImmersivePopupWindow;

/**
 * The table's picker of a smile (mode 1) or a stock phrase (mode 0): the picked one goes to the
 * table chat, and the popup closes.
 */
public final class PickerPopup extends ImmersivePopupWindow implements AdapterView.OnItemClickListener {
    public final int mode;
    public GameFragment listener;

    public PickerPopup(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Nothing is sent when no listener is set or the row's item is null; String.valueOf turns
        // the item into the chat text.
        if (listener != null && item != null) {
            listener.sendChatMessage(String.valueOf(item));
        }
        dismiss();
    }
}
