/*
 * Streams a ByteReadChannel into a writer scope's channel through a buffer from
 * BufferHolders.shared. After each chunk it reports the bytes copied so far and the expected
 * total, which is -1 when size is null.
 */
package unnamed

class ReadCacheContinuation(
    private val size: Long?,
    private val source: ByteReadChannel,
    private val onRead: suspend (Long, Long) -> Unit
) {

    // Copies the source into the scope's channel, reporting progress after every chunk.
    suspend operator fun invoke(scope: WriterScope) {
        val pool = BufferHolders.shared
        val instance = pool.obtain()
        try {
            val currentBuffer = instance as ByteArray
            val totalLength = size ?: -1L
            var position = 0L

            while (!source.isClosedForRead) {
                val read = source.readAvailable(currentBuffer, 0, currentBuffer.size)
                // A negative count means the source has ended.
                if (read < 0) break
                scope.channel.writeFully(currentBuffer, read)
                position += read
                onRead(position, totalLength)
            }

            // Closing with the source's cause passes a failure on. An empty source that ended
            // normally still gets one progress call at 0.
            val cause = source.closedCause
            scope.channel.close(cause)
            if (cause == null && position == 0L) {
                onRead(position, totalLength)
            }
        } finally {
            // The buffer goes back to the pool even when copying throws.
            pool.release(instance)
        }
    }
}
