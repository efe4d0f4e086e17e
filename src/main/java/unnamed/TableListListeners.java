/*
 * Keeps table-list listeners in a copy-on-write set, so an event can be sent to every listener
 * while others are added or removed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The subscribers of the table list (TableEventsListener); table-list events go to each of them.
 */
public final class TableListListeners {

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
