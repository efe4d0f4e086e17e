/*
 * Turns an upstream string Flow into a function that subscribes on invocation and forwards each
 * emission to the given collector through the scheduler.
 */
package com.renlarix.videoplayer.endcard

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.rx.FlowCollector

// Re-emits every upstream value on the given scheduler.
class RenderAdRunOnLambda(
    private val flow: Flow<String>,
    private val scheduler: Schedulers
) : (FlowCollector<in String>) -> Unit {
    override fun invoke(downstream: FlowCollector<in String>) {
        flow.collect(object : FlowCollector<String> {
            override fun emit(value: Either<Throwable, String>) {
                val collector = downstream
                // Every Either, failure included, is handed to runOnScheduler one at a time
                // instead of being emitted directly.
                scheduler.runOnScheduler {
                    collector.emit(value)
                }
            }
        })
    }
}
