/*
 * equals and hashCode both go through SharedUtils.lowerHost, so entries with the same normalized
 * address are equal and hash alike, as hash-based collections require.
 */
package unnamed;

import android.os.Bundle;

/**
 * A chat in the chat screen's list: the contact's address and name, and how many of its messages
 * are unread. Entries are equal when their addresses are, ignoring case and resource.
 */
public final class ContactEntry {
    public String address;
    public String name;
    /** what the messaging service is given when it opens the chat; none for a contact's chat */
    public Bundle details;
    public int unreadCount;

    public ContactEntry(String address, String name) {
        this.address = address;
        this.name = name;
    }

    /**
     * Changing the address changes equals and hashCode. An entry held in a HashSet or as a map key
     * must be taken out before the change and put back after.
     */
    public final void setKey(String address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ContactEntry)) {
            return false;
        }
        String other = ((ContactEntry) o).address;
        // Two null addresses are equal; a null and a non-null address are not.
        return address == null ? other == null : other != null
                && SharedUtils.lowerHost(address).equals(SharedUtils.lowerHost(other));
    }

    @Override
    public final int hashCode() {
        return address == null ? 0 : SharedUtils.lowerHost(address).hashCode();
    }
}
