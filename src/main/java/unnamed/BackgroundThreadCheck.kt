/*
 * A zero-argument callback whose case picks the check it runs, and which casts its receiver to the
 * type that case expects, so a receiver of the wrong type throws ClassCastException. Cases 0 to 2
 * test the current thread, by name prefix or by not being the main looper's thread. Case 3 runs
 * error handling, case 4 always answers true, and any other case reports connectivity.
 */
package unnamed

import android.os.Looper

class BackgroundThreadCheck(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val case: Int
) : ReflectedCall2(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), () -> Any? {
    override fun invoke(): Any? = when (case) {
        0 -> {
            (receiver as ThreadChecker).javaClass
            val threadName = Thread.currentThread()
                .name
            threadName.startsWith("Firebase Background Thread #")
        }

        1 -> {
            (receiver as ThreadChecker).javaClass
            val threadName = Thread.currentThread()
                .name
            threadName.startsWith("Firebase Blocking Thread #")
        }

        2 -> {
            (receiver as ThreadChecker).javaClass
            !Looper.getMainLooper()
                .isCurrentThread
        }

        3 -> {
            (receiver as PlaybackErrorHandler).handleError()
            Unit
        }

        4 -> {
            (receiver as NetworkAvailability).javaClass
            true
        }

        else -> {
            // A missing connection is logged and reported as false, with no retry or waiting.
            val config = receiver as NetworkAvailability
            if (config.monitor.isConnected) {
                true
            } else {
                HttpResponseUtils.log("Internet connection is not available.", null)
                false
            }
        }
    }
}
