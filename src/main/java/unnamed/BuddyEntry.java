/*
 * Turns one roster entry into a list row: bind copies the address, name and presence into plain
 * fields, and the address also gives a numeric user id. notifyChanged redraws the adapter that
 * shows the row. Equality and hashCode both ignore case, so rows whose addresses differ only in
 * case count as one row in sets and maps.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A row of a friends list: one roster entry. Rows are equal when their addresses are, whatever the
 * case.
 */
public class BuddyEntry {
    public IRosterEntry rosterEntry;
    /** the friend's address ("42@domain") */
    public String numberText;
    public long userId;
    public String name;
    /** the friend is connected now */
    public boolean online;
    /** the list showing this row, told when the row changes */
    public BaseAdapter adapter;

    public final void setNumberText(String jid) {
        numberText = jid;
        // Reset first, so an address that is null or has a non-numeric local part leaves the id at
        // 0 instead of keeping the previous row's id.
        userId = 0L;
        try {
            userId = Long.parseLong(SharedUtils.localPart(jid));
        } catch (NumberFormatException | NullPointerException e) {
            // not a user's address
        }
    }

    public final void bind(IRosterEntry entry) {
        rosterEntry = entry;
        setNumberText(entry.numberText);
        name = entry.name;
        IPresence presence = entry.presence;
        // Online only with a presence that lists at least one group.
        online = presence != null && !presence.groups.isEmpty();
    }

    public final void notifyChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof BuddyEntry && numberText != null
                && numberText.equalsIgnoreCase(((BuddyEntry) o).numberText);
    }

    @Override
    public final int hashCode() {
        return numberText == null ? 0 : numberText.toLowerCase().hashCode();
    }
}
