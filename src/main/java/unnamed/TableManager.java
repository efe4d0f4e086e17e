/*
 * Owns the map of tables by id and the on-screen data source. When built with the second
 * constructor, the class instead acts as a single-thread event processor. A processor is started
 * with start(), fed through the queue in attachment, and ended with stop(), optionally followed by
 * awaitTermination(). Events queued before the stop event are handled, and those queued after it
 * are not. The table map is guarded by this object's monitor, but calls into a table are made
 * outside it, so one table's handling never blocks lookups.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.gameservice.entities.GammonTableFactory;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The game tables this client is at, and the factory that makes them. The same class runs the
 * manager's queue processor: a thread that hands each queued event (a TableEvent) to its table in order
 * (see the second constructor), so server events and screen actions never reach a table at once.
 */
public final class TableManager {

    /** by table id */
    public HashMap tables;
    public TableHandler tableHandler;
    /** the AppService */
    public Context context;
    public GammonTableFactory tableFactory;
    /** the tables shown on screen */
    public final TableDataSource dataSource;
    /** The manager: its queue processor runs. The processor: its thread takes events. */
    public volatile boolean initialized;
    /**
     * The processor owned by this manager. clear() stops it and drops it.
     */
    public TableManager queueProcessor;
    /** The processor's queue of events. */
    public final Object attachment;
    public final String name;
    public final RunnableFactory runnableFactory;
    /** The event that ends the processor's thread. */
    public final Object stopEvent;
    /**
     * Created by start() and joined by awaitTermination().
     */
    public Thread thread;

    /**
     * The manager form builds only dataSource here. The processor fields stay null.
     */
    public TableManager() {
        this.dataSource = new TableDataSource(this);
        this.attachment = null;
        this.name = null;
        this.runnableFactory = null;
        this.stopEvent = null;
    }

    /** A queue processor whose runnableFactory turns each event into the task that handles it. */
    public TableManager(String name, RunnableFactory runnableFactory, Object stopEvent) {
        // The processor form has no data source. Its queue is unbounded, so offers never block.
        this.dataSource = null;
        this.attachment = new LinkedBlockingQueue<Object>();
        this.name = name;
        this.runnableFactory = runnableFactory;
        this.stopEvent = stopEvent;
    }

    public final AppService getAppService() {
        return (AppService) context;
    }

    /**
     * Synchronized with createTable and removeTable so reads never race a put or remove. An
     * unknown id gives null.
     */
    public final synchronized Table getTable(long tableId) {
        return (Table) tables.get(tableId);
    }

    /**
     * A second call for the same id replaces the map entry with a new table from the factory.
     */
    public final synchronized Table createTable(long tableId) {
        Table table = tableFactory.createTable(tableId, getAppService());
        tables.put(tableId, table);
        return table;
    }

    /** Hands a queued event to its table; events of a table this client has left are dropped. */
    public final void handleEvent(TableEvent event) {
        // The lookup locks only for the get, and table.handleEvent runs unlocked. Example: an
        // event for table 42 that arrives after removeTable(42) finds null and is ignored.
        Table table = getTable(event.tableId);
        if (table != null) {
            table.handleEvent(event);
        }
    }

    /** The table stops telling its listeners and leaves the screen. */
    public final void removeTable(long tableId) {
        Table table;
        synchronized (this) {
            // Only the removal is locked. Listener clearing and the data-source update happen
            // outside the lock, and only for a table that was present, so a repeated call does
            // nothing.
            table = (Table) tables.remove(tableId);
        }
        if (table != null) {
            table.clearListeners();
            dataSource.removeTable(table);
        }
    }

    /** Stops the queue processor; the tables stay, for the service to come back. */
    public final void clear() {
        synchronized (this) {
            // The processor is read and cleared under the lock, so a concurrent caller sees either
            // the old processor or null.
            TableManager processor = queueProcessor;
            if (processor != null) {
                processor.stop();
            }
            queueProcessor = null;
            initialized = false;
        }
    }

    // queue processor ////////////////////////////////////////////////////////

    public final void start() {
        final LinkedBlockingQueue<Object> queue = (LinkedBlockingQueue<Object>) attachment;
        thread = new Thread(name) {
            @Override
            public void run() {
                while (true) {
                    Object event;
                    try {
                        // take() blocks while the queue is empty. An interrupt ends the thread
                        // just as the stop event does.
                        event = queue.take();
                    } catch (InterruptedException e) {
                        break;
                    }
                    // The comparison is by identity, so only the exact stopEvent object ends the
                    // loop. An equal but different object is handled as an ordinary event.
                    if (event == stopEvent) {
                        break;
                    }
                    try {
                        // The factory builds a handler for each event, and it runs on this thread.
                        // Events are therefore handled one at a time in queue order.
                        runnableFactory.createRunnable(event).run();
                    } catch (RuntimeException e) {
                        // one table's failure must not stop the others' events
                        Log.e("vk0", name + ": error handling " + event, e);
                    }
                }
                // Cleared on every exit, whether by the stop event or by an interrupt.
                initialized = false;
            }
        };
        // Set before the thread starts, so a stop() right after start() still queues the stop
        // event.
        initialized = true;
        thread.start();
    }

    public final void stop() {
        // Only the first stop() after start() queues the stop event. Later calls find initialized
        // false and do nothing.
        if (initialized) {
            initialized = false;
            ((LinkedBlockingQueue<Object>) attachment).offer(stopEvent);
        }
    }

    /** Waits until the processor's thread has handled what was queued before stop(). */
    public final void awaitTermination() {
        Thread thread = this.thread;
        // Joining its own thread would never return, so a call from the processor thread returns
        // at once. Before start(), thread is null and nothing waits.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see the interruption.
                Thread.currentThread().interrupt();
            }
        }
    }
}
