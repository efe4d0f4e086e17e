// Stand-in for the bundled ktor copy's outgoing content kinds and channel helpers (renamed by the build and served
// nowhere): only the members the copied content classes use.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** A request or response body as it is sent. */
abstract class OutgoingContent {
    /** Length in bytes, or null when unknown. */
    abstract fun contentLength(): Long?

    abstract fun contentType(): ContentType

    abstract fun headers(): HeaderValues
}

/** Content read from a channel. */
abstract class ChannelBody : OutgoingContent() {
    abstract fun readFrom(): ByteReadChannel
}

/** Content held as a byte array. */
abstract class ByteArrayBody : OutgoingContent() {
    abstract fun bytes(): ByteArray
}

object ReadChannels {
    /** A channel that yields bytes and then ends. */
    fun of(bytes: ByteArray): ByteReadChannel = ByteInput(false).apply {
        writeFully(bytes, bytes.size)
        close(null)
    }
}

object ReadChannelDefaults {
    /** A channel that has ended with nothing in it. */
    val empty: Lazy<Any> = lazy { ByteInput(false).apply { close(null) } }
}

object ProgressChannels {
    /** A channel with source's bytes that reports (bytes so far, total or -1) to listener as they pass. */
    @OptIn(DelicateCoroutinesApi::class)
    fun observe(source: ByteReadChannel, context: CoroutineContext, length: Long?, listener: Function3<*, *, *, *>): ByteReadChannel {
        val channel = ByteInput(true)
        @Suppress("UNCHECKED_CAST")
        val onRead = listener as suspend (Long, Long) -> Unit
        GlobalScope.launch(context) {
            ReadCacheContinuation(length, source, onRead).invoke(ChannelScope(this, channel))
        }.invokeOnCompletion { channel.close(it) }
        return channel
    }
}
