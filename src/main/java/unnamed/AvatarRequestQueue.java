/*
 * Keeps the user ids of waiting avatar requests in an unsynchronized LinkedList.
 */
package unnamed;

import java.util.LinkedList;

/**
 * Avatar requests waiting their turn.
 */
public final class AvatarRequestQueue {

    public final LinkedList<Long> userIds = new LinkedList<>();
}
