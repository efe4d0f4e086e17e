/*
 * Wraps another outgoing body so its bytes are read through a progress-watching channel. The
 * source channel is chosen once, when the object is built, from the delegate's concrete type.
 * readFrom passes that channel, the call context, the delegate's length and the listener to
 * ProgressChannels.observe.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextAwareFlow(
    @JvmField val delegate: OutgoingContent,
    callContext: CoroutineContext,
    @JvmField val listener: Function3<*, *, *, *>,
) : ChannelBody() {

    @JvmField
    val callContext: CoroutineContext = callContext

    /**
     * Any delegate other than a byte-array, empty or channel body makes construction throw
     * NoWhenBranchMatchedException.
     */
    @JvmField
    val resolvedContext: ByteReadChannel = when (delegate) {
        is ByteArrayBody -> ReadChannels.of(delegate.bytes())
        is EmptyBody -> ReadChannelDefaults.empty.value as ByteReadChannel
        is ChannelBody -> delegate.readFrom()
        else -> throw NoWhenBranchMatchedException()
    }

    override fun contentLength(): Long? = delegate.contentLength()

    override fun contentType(): ContentType = delegate.contentType()

    override fun headers(): HeaderValues = delegate.headers()

    override fun readFrom(): ByteReadChannel {
        val length = delegate.contentLength()
        return ProgressChannels.observe(resolvedContext, callContext, length, listener)
    }
}
