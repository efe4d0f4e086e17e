/*
 * Keeps the latest status of a stream and pushes errors into a Flow while someone is collecting
 * it. Collecting `job` installs the complete and error forwarders bound to that collector, and
 * cancelling collection clears them again. `setError` always records the error in `status`, but
 * only forwards it when a collector is active.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.moloco.sdk.internal.publisher.nativead.ui.ViewHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class StreamStatusHolder(initialStatus: InitialStreamStatus) {
    var viewHolder: ViewHolder? = null

    var completeCallback: StreamEventForwarder? = null
    var errorCallback: StreamEventForwarder? = null

    var status: StreamStatus = initialStatus

    /**
     * Cold flow: each new collection replaces both forwarders with ones bound to its own channel.
     */
    val job: Flow<StreamStatus> = callbackFlow {
        completeCallback = StreamEventForwarder(this, 0)
        errorCallback = StreamEventForwarder(this, 1)
        awaitClose {
            completeCallback = null
            errorCallback = null
        }
    }

    fun setError(error: StreamError) {
        this.status = error

        // Read once into a local so a concurrent `awaitClose` clearing the field cannot cause a
        // null call; with no collector the error is only stored.
        val streamEventForwarder = this.errorCallback
        streamEventForwarder?.invoke(error)
    }
}
