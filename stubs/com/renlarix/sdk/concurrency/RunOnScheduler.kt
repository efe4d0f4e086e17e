// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.concurrency

// Runs the block on the scheduler; here that is the calling thread.
fun Schedulers.runOnScheduler(block: () -> Unit) {
    block()
}
