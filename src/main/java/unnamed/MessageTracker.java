package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Messages of the messaging service waiting for an answer, by id.
 */
public final class MessageTracker {

    public RosterMessagingService service;
    public ConcurrentHashMap requests;
    public ConcurrentHashMap responses;
}
