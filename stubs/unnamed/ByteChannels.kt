// Stand-in for the bundled ktor copy's byte channels (read and write channels, the buffered channel, its chunk pool
// and writer job; renamed by the build and served nowhere): an in-memory pipe with only the members this code uses.
package unnamed

import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/** Reading side of a byte channel. */
interface ByteChannel {
    /** Bytes that can be read now without suspending. */
    fun available(): Int

    /** Reads into chunk from its write position up to its limit; -1 once the channel is closed and drained. */
    suspend fun read(chunk: IoChunk): Int
}

/** A channel as its readers see it. */
interface ByteReadChannel {
    /** True once the channel is closed and every byte was read. */
    val isClosedForRead: Boolean

    /** The failure the channel was closed with, or null. */
    val closedCause: Throwable?

    /** Reads what is there, waiting for at least one byte; -1 once the channel has ended. */
    suspend fun readAvailable(dst: ByteArray, offset: Int, length: Int): Int
}

/** The scope a channel writer runs in. */
interface WriterScope {
    val channel: ByteInput
}

/** Writing side of a byte channel. */
interface ByteSink {
    /** True while a reader is suspended waiting for bytes. */
    val hasReaderWaiting: Boolean

    /** Fails when the channel no longer takes bytes. */
    suspend fun prepareWrite(chunk: IoChunk)

    /** Writes the chunk's readable bytes and leaves it drained. */
    suspend fun write(chunk: IoChunk)

    /** Hands the written bytes to the reader. */
    fun flush(mode: Int)

    /** Closes the channel with cause, which a reader then gets. */
    fun abort(cause: Throwable)
}

/** A buffer with read and write positions; bytes before startGap are reserved. */
class IoChunk(val capacity: Int) {
    val memory = ByteArray(capacity)
    var startGap = 0
    var readPosition = 0
    var writePosition = 0
    var limit = capacity

    /**
     * Ktor counts references and recycles a chunk only when its last holder releases it; here
     * every call recycles, so releasing twice pools the same chunk twice.
     */
    fun release(pool: SegmentPool) = pool.recycle(this)
}

object SegmentPool {
    private const val CHUNK_SIZE = 4096
    /**
     * Ktor's pools hold at most a fixed number of free chunks and drop the rest; this queue keeps
     * every chunk it is given.
     */
    private val free = ConcurrentLinkedQueue<IoChunk>()

    fun take(): IoChunk = free.poll() ?: IoChunk(CHUNK_SIZE)

    fun recycle(chunk: IoChunk) {
        chunk.readPosition = chunk.startGap
        chunk.writePosition = chunk.startGap
        chunk.limit = chunk.capacity
        free.offer(chunk)
    }
}

/** A channel buffered in memory; with autoFlush each write reaches the reader at once. */
class ByteInput(private val autoFlush: Boolean) : ByteChannel, ByteSink, ByteReadChannel {
    private val blocks = Channel<ByteArray>(Channel.UNLIMITED)
    private val unflushed = ByteArrayOutputStream()
    private var current: ByteArray? = null
    private var position = 0
    @Volatile private var closed = false
    @Volatile override var closedCause: Throwable? = null
        private set
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override val isClosedForRead: Boolean
        get() = current.let { it == null || position == it.size } && blocks.isClosedForReceive
    @Volatile override var hasReaderWaiting = false
        private set

    override fun available(): Int = current?.let { it.size - position } ?: 0

    override suspend fun read(chunk: IoChunk): Int {
        var block = current
        if (block == null || position == block.size) {
            hasReaderWaiting = true
            val next = try {
                blocks.receiveCatching()
            } finally {
                hasReaderWaiting = false
            }
            next.exceptionOrNull()?.let { throw it }
            block = next.getOrNull() ?: return -1
            current = block
            position = 0
        }
        val count = minOf(block.size - position, chunk.limit - chunk.writePosition)
        System.arraycopy(block, position, chunk.memory, chunk.writePosition, count)
        position += count
        chunk.writePosition += count
        return count
    }

    override suspend fun readAvailable(dst: ByteArray, offset: Int, length: Int): Int {
        val chunk = IoChunk(length)
        val read = read(chunk)
        if (read > 0) System.arraycopy(chunk.memory, 0, dst, offset, read)
        return read
    }

    /** Writes the first length bytes of src; a non-positive length writes nothing. */
    fun writeFully(src: ByteArray, length: Int) {
        // Ktor's writers suspend while the channel's buffer is full and fail a closed channel with
        // ClosedWriteChannelException or the close cause; this stub buffers without bound, never
        // waits and throws IllegalStateException from check.
        if (length <= 0) return
        check(!closed) { "The channel is closed" }
        unflushed.write(src, 0, length)
        if (autoFlush) flush(0)
    }

    /** Waits until min bytes can be read at once; false when the channel ends first. */
    suspend fun read(min: Int): Boolean {
        while (available() < min) {
            val next = blocks.receiveCatching()
            next.exceptionOrNull()?.let { throw it }
            val block = next.getOrNull() ?: return false
            val rest = current?.copyOfRange(position, current!!.size) ?: ByteArray(0)
            current = rest + block
            position = 0
        }
        return true
    }

    override suspend fun prepareWrite(chunk: IoChunk) {
        check(!closed) { "The channel is closed" }
    }

    override suspend fun write(chunk: IoChunk) {
        prepareWrite(chunk)
        unflushed.write(chunk.memory, chunk.readPosition, chunk.writePosition - chunk.readPosition)
        chunk.readPosition = chunk.writePosition
        if (autoFlush) flush(0)
    }

    override fun flush(mode: Int) {
        if (unflushed.size() > 0) {
            blocks.trySend(unflushed.toByteArray())
            unflushed.reset()
        }
    }

    override fun abort(cause: Throwable) {
        closed = true
        closedCause = cause
        unflushed.reset()
        blocks.close(cause)
    }

    /** Ends the channel: a null cause lets the reader drain what was written first. */
    fun close(cause: Throwable?) {
        if (cause != null) {
            abort(cause)
        } else {
            flush(0)
            closed = true
            blocks.close()
        }
    }

    /** Copies up to limit bytes from from into this channel. */
    suspend fun transferFrom(from: ByteInput, limit: Long): Long {
        val chunk = SegmentPool.take()
        var copied = 0L
        try {
            while (copied < limit) {
                chunk.readPosition = chunk.startGap
                chunk.writePosition = chunk.startGap
                chunk.limit = minOf(chunk.capacity.toLong(), chunk.startGap + limit - copied).toInt()
                val read = from.read(chunk)
                if (read == -1) break
                write(chunk)
                copied += read
            }
            flush(0)
        } finally {
            chunk.release(SegmentPool)
        }
        return copied
    }
}

/** A coroutine that writes into output. */
class ChannelJob(val job: Job, val output: ByteInput)

/** The scope a channel writer runs in: the coroutine's scope and its channel. */
class ChannelScope(scope: CoroutineScope, override val channel: ByteInput) : CoroutineScope by scope, WriterScope

/** Runs a writer block (a suspend function of its ChannelScope) for a channel coroutine. */
class ChannelCopyBlock(
    attachJob: Boolean,
    private val channel: ByteInput,
    private val block: Function2<Any?, Any?, Any?>,
    private val dispatcher: CoroutineDispatcher?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * When attachJob is set, Ktor attaches the coroutine's job to the channel, so cancelling the
     * job cancels the channel; this stub ignores attachJob and completion.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            (block as suspend (Any?) -> Any?).invoke(ChannelScope(scope, channel))
        } catch (cause: Throwable) {
            // Under a real dispatcher the failure ends the job; otherwise it only closes the channel
            if (dispatcher != Dispatchers.Unconfined && dispatcher != null) throw cause
            channel.abort(cause)
        }
    }
}

/** Closes the channel when its coroutine ends, with the coroutine's failure if any. */
class ChannelCloseHandler(private val channel: ByteInput, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        channel.close(cause)
    }
}

/** The shared pool of copy buffers. */
object BufferHolders {
    val shared = Pool(4096)

    class Pool(private val bufferSize: Int) {
        // Unlike Ktor's fixed-capacity array pool, this queue keeps every released array.
        private val free = ConcurrentLinkedQueue<ByteArray>()

        fun obtain(): Any = free.poll() ?: ByteArray(bufferSize)

        fun release(instance: Any) {
            free.offer(instance as ByteArray)
        }
    }
}
