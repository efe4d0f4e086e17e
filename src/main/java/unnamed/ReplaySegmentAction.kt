/*
 * Acts as a one-argument callback whose branch is picked by case. Case 0 copies a byte buffer to a
 * channel without letting a ByteCounter pass the limit held in $timeToConsume. Cases 1 and 2 treat
 * that value as a cutoff, returning true for items before it and false otherwise. Both report back
 * through the Ref passed as $alreadyConsumed.
 */
package unnamed

import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref

/**
 * Shared body of three callbacks; `case` selects which one this instance runs.
 */
class ReplaySegmentAction(
    @JvmField val `$target`: Any?,
    @JvmField val `$timeToConsume`: Long,
    @JvmField val `$alreadyConsumed`: Any?,
    @JvmField val `case`: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(item: Any?): Any? {
        return when (this.`case`) {
            0 -> {
                val buffer = item as ByteBuffer
                val channel: WritableByteChannel = `$alreadyConsumed` as WritableByteChannel
                val it: ByteCounter = this.`$target` as ByteCounter
                // Bytes still allowed: with count 900 and a limit of 1000, toWrite is 100. If the
                // buffer has 300 remaining, its limit is cut to position plus 100 and those bytes
                // are written. The old limit is then restored, leaving 200 unread for the caller.
                val toWrite: Long = `$timeToConsume` - it.count
                if (toWrite < buffer.remaining()) {
                    // Write only the part of the buffer that is still allowed, then restore its limit
                    val limit: Int = buffer.limit()
                    (buffer as Buffer).limit(buffer.position() + toWrite.toInt())
                    while (buffer.hasRemaining()) {
                        channel.write(buffer)
                    }

                    (buffer as Buffer).limit(limit)
                    it.count += toWrite
                } else {
                    var written: Long = 0L
                    while (buffer.hasRemaining()) {
                        written += channel.write(buffer).toLong()
                    }
                    it.count += written
                }

                Unit
            }
            1 -> {
                val frame = item as io.sentry.android.replay.i
                if (frame.b < `$timeToConsume`) {
                    (this.`$target` as io.sentry.android.replay.h).a(frame.a)
                    true
                } else {
                    val ref = `$alreadyConsumed` as Ref.ObjectRef<Any?>
                    // Only the first item at or past the cutoff sets the reference; later ones
                    // leave it as it is.
                    if (ref.element == null) {
                        ref.element = frame.c
                    }
                    false
                }
            }
            else -> {
                val segment = item as io.sentry.android.replay.capture.j
                val strategy = this.`$target` as io.sentry.android.replay.capture.g
                if (segment.a.v.getTime() < `$timeToConsume`) {
                    strategy.k(strategy.i() - 1)
                    val replayFile: File? = segment.a.q
                    val options: io.sentry.h6 = strategy.r
                    // The flag below is set for every item before the cutoff, whether or not its
                    // file exists or is deleted; failures are only logged.
                    if (replayFile != null) {
                        try {
                            if (!replayFile.delete()) {
                                options.getLogger()
                                    .i(io.sentry.l5.ERROR, "Failed to delete replay segment: %s", replayFile.absolutePath)
                            }
                        } catch (e: Throwable) {
                            options.getLogger()
                                .d(io.sentry.l5.ERROR, e, "Failed to delete replay segment: %s", replayFile.absolutePath)
                        }
                    }

                    (this.`$alreadyConsumed` as Ref.BooleanRef).element = true
                    true
                } else {
                    false
                }
            }
        }
    }
}
