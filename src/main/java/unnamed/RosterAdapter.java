/*
 * Keeps the chat list's rows and the selected ContactEntry, compared by equals. addItem and
 * removeItem act only when the list really changes; they then redraw it and let clickListener
 * re-enable its views. selectPosition moves the selection by index, and bindView marks the
 * selected row and fills in the name, unread count and avatar.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

/**
 * The chat screen's list of chats (ContactEntry), one of them selected; each row shows the
 * contact's avatar, name and unread count.
 */
public final class RosterAdapter extends EmptyViewAdapter {
    /** the selected chat, or null */
    public ContactEntry selected;
    /** the screen, told when the list changes */
    public ClickListener clickListener;
    /** refreshes the list when the roster changes */
    public RosterListenerBase changeListener;
    /** told of the contact picked to start a chat */
    public RosterEntryCallback rosterEntryCallback;
    /** told when the selection changes */
    public Object listener;

    public RosterAdapter(Context context, int resource) {
        super(context, resource);
    }

    public final void addItem(ContactEntry entry) {
        // A chat already in the list (by equals) is ignored, so repeated adds keep one row and
        // skip the refresh.
        if (!items.contains(entry)) {
            items.add(entry);
            notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.updateViewsEnabled();
            }
        }
    }

    /** Drops the chat equal to the entry; a dropped selected chat leaves none selected. */
    public final void removeItem(ContactEntry entry) {
        if (items.remove(entry)) {
            if (entry.equals(selected)) {
                selected = null;
            }
            notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.updateViewsEnabled();
            }
        }
    }

    /** Selects the chat at the position; -1 or a position out of the list selects none. */
    public final void selectPosition(int position) {
        // Example: with three chats, position 2 selects the last one, while 3 or -1 clears the
        // selection. The list redraws either way.
        selected = position >= 0 && position < items.size() ? (ContactEntry) items.get(position) : null;
        notifyDataSetChanged();
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        ContactEntry entry = (ContactEntry) item;
        view.setSelected(entry.equals(selected));
        // With no name, the address's local part is shown. An unread count of 3 turns "Ann" into
        // "Ann (3)".
        String name = entry.name != null ? entry.name : SharedUtils.localPart(entry.address);
        ViewUtils.setTextById(view, R.id.name, entry.unreadCount > 0 ? name + " (" + entry.unreadCount + ")" : name);
        View avatar = view.findViewById(R.id.avatar);
        if (avatar instanceof AvatarView) {
            // The avatar gets the address's local part parsed as a number. An address whose local
            // part isn't numeric leaves the id at 0.
            long userId = 0L;
            try {
                userId = Long.parseLong(SharedUtils.localPart(entry.address));
            } catch (NumberFormatException | NullPointerException e) {
                // a room, not a user
            }
            ((AvatarView) avatar).setUserId(userId);
        }
    }
}
