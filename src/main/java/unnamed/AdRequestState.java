/*
 * Queues keyed requests in a LinkedHashMap and runs at most one fetch at a time on a shared thread
 * pool. request adds a new request or joins an equal one, and startNext launches the oldest as an
 * ActionRunner. The running request leaves the queue only through deliver or onFetchFailed; these
 * clear pendingTask so the next request can start.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A loader that serves requests one at a time off the main thread, in the order they came: a
 * request equal to one already waiting joins it, so one fetch answers all its listeners. The
 * subclass fetches (fetch, on a background thread), hands out a result (onUpdated) or tells the
 * listeners of a request that got none (onRemoved).
 */
public abstract class AdRequestState {
    /**
     * One cached pool serves every loader and makes threads as needed.
     */
    public static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public final Object lock = new Object();
    /** Waiting and running requests by key, oldest first. */
    public final LinkedHashMap requests = new LinkedHashMap();
    /** The running fetch (an ActionRunner), or null. */
    public Object pendingTask;
    /** The request being fetched, or null. */
    public AdRequest2 current;

    /** Queues the request, or adds the listener to the equal one already queued. */
    public final void request(AdRequest2 request, Object listener) {
        synchronized (lock) {
            AdRequest2 queued = (AdRequest2) requests.get(request);
            if (queued == null) {
                queued = request;
                requests.put(request, request);
            }
            // A null listener just queues the request, and the same listener added twice is kept
            // once.
            if (listener != null && !queued.listeners.contains(listener)) {
                queued.listeners.add(listener);
            }
        }
        startNext();
    }

    /** Starts the oldest waiting request unless one runs. */
    public final void startNext() {
        ActionRunner task;
        synchronized (lock) {
            if (pendingTask != null || requests.isEmpty()) {
                return;
            }
            // The running request stays in the map, so an equal request arriving mid-fetch joins
            // it and gets the same result.
            current = (AdRequest2) requests.keySet().iterator().next();
            task = new ActionRunner(22, this, current);
            pendingTask = task;
        }
        // The task goes to the pool only after the lock is released, so a request call never holds
        // the lock while handing off work.
        EXECUTOR.execute(task);
    }

    /** The running request got no result: its listeners are told, and the next one starts. */
    public final void onFetchFailed() {
        AdRequest2 failed;
        synchronized (lock) {
            failed = current;
            current = null;
            pendingTask = null;
            if (failed != null) {
                requests.remove(failed);
            }
        }
        // Listeners are told outside the lock, and then the next request starts.
        onRemoved(failed);
        startNext();
    }

    /** Hands the result to the request's listeners; a request made from now on is fetched anew. */
    public final void deliver(AdRequest2 request, Object data) {
        synchronized (lock) {
            requests.remove(request);
            // A request that is not the running one is only dropped, and the running fetch keeps
            // its slot.
            if (current == request) {
                current = null;
                pendingTask = null;
            }
        }
        // deliver does not start the next request; that waits for onFinished, a new request or a
        // failure.
        onUpdated(request, data);
    }

    public final void onFinished() {
        startNext();
    }

    /** Runs on a background thread; null when the request got no answer. */
    public abstract Object fetch(AdRequest2 request);

    public abstract void onUpdated(AdRequest2 request, Object result);

    /** The request got no result (null when none was running). */
    public abstract void onRemoved(AdRequest2 request);
}
