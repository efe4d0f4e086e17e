package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import kotlinx.coroutines.channels.ProducerScope

// Forwards a completion (kind 0) or an error (any other kind) into the status flow.
internal class StreamEventForwarder(private val receiver: ProducerScope<StreamStatus>, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        // trySend never suspends, and a closed channel drops the event. Kind 0 needs a
        // StreamComplete and any other kind a StreamError, or the cast throws.
        when (kind) {
            0 -> receiver.trySend(event as StreamComplete)
            else -> receiver.trySend(event as StreamError)
        }
    }
}
