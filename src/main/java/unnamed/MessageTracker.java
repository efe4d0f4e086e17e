/*
 * Keeps two concurrent maps shared with the messaging service; onActivated empties both at once.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Messages of the messaging service waiting for an answer, by id.
 */
public final class MessageTracker {

    public RosterMessagingService service;
    public ConcurrentHashMap requests;
    public ConcurrentHashMap responses;

    /** The service is active again on a new connection: answers to the old one's messages never come. */
    public final void onActivated() {
        // Both maps are cleared together, so nothing from the old connection waits on an answer.
        requests.clear();
        responses.clear();
    }
}
