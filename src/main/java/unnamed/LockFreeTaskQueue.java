/*
 * Wraps a chain of kotlinx LockFreeTaskQueueCore segments as a task queue that works without
 * locks. The current segment lives in one volatile field, which changes only through
 * compare-and-set via stateUpdater. When a segment reports that it is frozen, the caller helps
 * swing the field to that segment's successor and then retries. addTask, close and removeFirst all
 * use this retry loop. A thread that loses the swap to another thread re-reads the field and
 * carries on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class LockFreeTaskQueue {

    /**
     * Bound by name to _cur$volatile, so renaming that field makes class initialisation fail.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater;

    static {
        stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
                LockFreeTaskQueue.class,
                Object.class,
                "_cur$volatile"
        );
    }

    // Accessed by name through stateUpdater
    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    public final boolean addTask(Runnable task) {
        while (true) {
            AtomicReferenceFieldUpdater updater = stateUpdater;
            Object state = updater.get(this);
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) state;
            int result = segment.addLast(task);
            // addLast results: 0 added, 1 segment frozen so move to the next, 2 queue closed.
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                segment = segment.next();
                // Keep trying the swap until it succeeds or another thread has already replaced
                // this segment; either way the outer loop re-reads the field.
                while (!updater.compareAndSet(this, state, segment) &&
                        updater.get(this) == state) {
                }
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater updater = stateUpdater;
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) updater.get(this);
            // True once this segment is closed; false means it was frozen, so advance and retry.
            if (segment.close()) {
                return;
            }
            LockFreeTaskQueueCore next = segment.next();
            while (!updater.compareAndSet(this, segment, next) &&
                    updater.get(this) == segment) {
            }
        }
    }

    public final int size() {
        LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) stateUpdater.get(this);
        // Tail and head indices are packed into the state word; the core keeps it private (R8 had
        // opened it), so it is rebuilt from the core's size as head 0 and tail = size
        long state = (long) segment.getSize() << 30;
        // For size 5 the word is 5<<30, so the tail bits read 5 and the head bits 0, giving 5; the
        // final mask keeps the result in 30 bits.
        int result = (int) ((0xfffffffc0000000L & state) >> 30)
                - (int) (0x3FFFFFFFL & state);
        return result & 0x3FFFFFFF;
    }

    public final Object removeFirst() {
        while (true) {
            AtomicReferenceFieldUpdater updater = stateUpdater;
            Object state = updater.get(this);
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) state;
            Object result = segment.removeFirstOrNull();
            // REMOVE_FROZEN means the segment is frozen; a null from an empty queue is returned to
            // the caller as is.
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return result;
            }
            segment = segment.next();
            while (!updater.compareAndSet(this, state, segment) && updater.get(this) == state) {
            }
        }
    }
}
