/*
 * A single-method factory that turns a roster entry into a BuddyEntry list row.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Makes the list row of a roster entry; with a null entry, an empty row used to look rows up.
 */
public interface RosterItemFactory {
    BuddyEntry newItem(IRosterEntry entry);
}
