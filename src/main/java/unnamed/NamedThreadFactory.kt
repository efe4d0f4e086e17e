/*
 * Creates threads named from a numbered pattern chosen at construction. The Int constructor stores
 * the type as the case and gives an AtomicInteger starting at 1, while the AtomicLong constructor
 * fixes case 3, which wraps each task in ContinuationRunnable and takes a thread from the default
 * factory. Numbers come from getAndIncrement, so they stay unique per factory instance even across
 * threads.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class NamedThreadFactory : ThreadFactory {
    val caseId: Int
    val counter: Number

    constructor(type: Int) {
        caseId = type
        counter = when (type) {
            0 -> AtomicInteger(1)
            1 -> AtomicInteger(1)
            2 -> AtomicInteger(1)
            else -> AtomicInteger(1)
        }
    }

    constructor(counter: AtomicLong) {
        caseId = 3
        this.counter = counter
    }

    override fun newThread(r: Runnable): Thread = when (caseId) {
        0 -> {
            // The first thread of a factory is "AsyncTask #1", then "#2", and so on.
            Thread(
                r,
                "AsyncTask #" + (counter as AtomicInteger).getAndIncrement()
            )
        }

        1 -> {
            Thread(
                r,
                "ConcurrencyUtil#" + (counter as AtomicInteger).getAndIncrement()
            )
        }

        2 -> {
            Thread(
                r,
                "CBAsync-" + (counter as AtomicInteger).getAndIncrement()
            )
        }

        else -> {
            Executors.defaultThreadFactory()
                .newThread(ContinuationRunnable(r))
                .apply {
                    name = "awaitEvenIfOnMainThread task continuation executor" + (counter as AtomicLong).getAndIncrement()
                }
        }
    }
}
