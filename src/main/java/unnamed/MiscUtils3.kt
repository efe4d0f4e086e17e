/*
 * Collects top-level helpers for several jobs: writing optional parcelables and reading
 * protobuf-micro messages from a Parcel, dumping those messages as indented text through
 * reflection, validating and building OkHttp headers, choosing a kotlinx.serialization JSON write
 * mode, launching channel-copy coroutines, moving bytes between channels, and small arithmetic and
 * formatting routines. Most functions stand alone and share no mutable state. The chains are
 * these: headersOf runs both header checks, and selectWriteMode resolves map keys through
 * resolveInlineDescriptor. toDebugString drives the recursive appendMessage, which writes through
 * appendIndentedLine. launchInScope delegates to launchWithDispatcher, and transferBytes2 falls
 * back to transferBytesLoop.
 */
@file:JvmName("MiscUtils3")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.protobuf.micro.InvalidProtocolBufferMicroException
import com.google.protobuf.micro.MessageMicro
import com.renlano.client.android.services.ProtoParcelable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.math.RoundingMode
import java.security.NoSuchAlgorithmException
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader

@JvmField
val removedTaskMarker: Symbol = Symbol("REMOVED_TASK")

@JvmField
val closedEmptyMarker: Symbol = Symbol("CLOSED_EMPTY")

/**
 * Writes an int presence flag, 1 followed by the parcelable's own data or 0 alone, so the reader
 * must read that int before deciding whether to unparcel anything.
 */
fun writeNullableParcelable(
    parcel: Parcel,
    parcelable: Parcelable?,
    flags: Int,
) {
    if (parcelable != null) {
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, flags)
    } else {
        parcel.writeInt(0)
    }
}

/**
 * Wraps the autoFlush flag in a fresh ByteInput and always passes startImmediately as true; the
 * returned ChannelJob pairs the launched job with that new channel.
 */
fun launchInScope(
    scope: CoroutineScope,
    coroutineContext: CoroutineContext,
    autoFlush: Boolean,
    block: Function2<Any?, Any?, Any?>,
): ChannelJob = launchWithDispatcher(scope, coroutineContext, ByteInput(autoFlush), true, block)

fun createDefaultInstance2(): Symbol2 = Symbol2()

fun getApplicationContext(): Context  {
    // Walks from the SDK state to its component's context and returns the application context, so
    // the result does not hold on to any shorter-lived context.
    return ChartboostInitializer.sdkState.sdkComponent.getContext().context.applicationContext
}

@Throws(NoSuchAlgorithmException::class)
fun sha1Hex(input: String): String {
    val digest = java.security.MessageDigest.getInstance("SHA-1")
    val hash = digest.digest(input.toByteArray())
    // BigInteger(1, hash) reads the digest as a positive number, and the width is twice the byte
    // count, so a 20-byte SHA-1 digest gives "%040x", which keeps leading zero nibbles that plain
    // hex conversion would drop.
    val signature = String.format("%0${hash.size shl 1}x", BigInteger(1, hash))
    return signature
}
fun appendIndentedLine(
    sb: StringBuilder,
    str: String,
    indentLevel: Int,
) {
    // The newline comes first, so every call starts a new line and a dump begins with a newline;
    // each level adds two spaces, so level 2 gives "\n    str".
    sb.append("\n")
    var i = 0
    while (i < indentLevel) {
        sb.append("  ")
        i++
    }
    sb.append(str)
}

suspend fun Lifecycle.awaitStarted() {
    // Returning early matters, because if the lifecycle is already at STARTED or later, no onStart
    // would arrive for the observer and the coroutine would hang.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    // Wait for the STARTED state; the observer is removed however the wait ends.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            observer = startObserver
            // Adding an observer brings it up to the lifecycle's current state, so a move to
            // STARTED between the early check and this call still reaches onStart.
            addObserver(startObserver)
        }
    } finally {
        // The finally block also runs when the coroutine is cancelled, so the observer does not
        // stay registered after the wait is abandoned.
        observer?.let { removeObserver(it) }
    }
}

@JvmField
val emptySerializers: Array<KSerializer<*>> = arrayOf()

/**
 * Resolves down to the descriptor that will actually be written. A contextual descriptor is
 * replaced by the module's registered serializer, or left as is when none is registered. An inline
 * descriptor is unwrapped to its single element, recursively, so a value class around Int yields
 * the Int descriptor.
 */
fun resolveInlineDescriptor(descriptor: SerialDescriptor, module: SerializersModule): SerialDescriptor {
    if (descriptor.kind == SerialKind.CONTEXTUAL) {
        val contextual = descriptor.capturedKClass
        if (contextual != null) {
            return module.getContextual(contextual, emptyList())
                ?.let { resolveInlineDescriptor(it.descriptor, module) } ?: descriptor
        }
    } else if (descriptor.isInline) {
        return resolveInlineDescriptor(descriptor.getElementDescriptor(0), module)
    }
    return descriptor
}

fun checkHeaderName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }
    name.indices.forEach { index ->
        val char = name[index]
        // Only visible ASCII from 0x21 to 0x7e is allowed, so spaces, tabs, control characters and
        // non-ASCII letters in a header name all fail with IllegalArgumentException.
        require(char.code in 0x21..0x7e) {
            format("Unexpected char %#04x at %d in header name: %s", char.code, index, name)
        }
    }
}

fun checkParallelism(parallelism: Int) {
    // Zero and negative levels are rejected with IllegalArgumentException.
    require(parallelism >= 1) {
        "Expected positive parallelism level, but got $parallelism"
    }
}

fun checkHeaderValue(
    value: String,
    name: String,
) {
    value.indices.forEach { index ->
        val c = value[index]
        // Values may hold a tab or any character from space to 0x7e. The error message appends the
        // whole value only when the header name is not sensitive, so credentials in headers like
        // Authorization are not echoed into the exception.
        require(c == '\t' || ' ' <= c && c < '\u007f') {
            format("Unexpected char %#04x at %d in %s value", c.code, index, name) +
                if (isSensitiveHeader(name)) "" else ": $value"
        }
    }
}

fun checkedAdd2(
    a: Int,
    b: Int,
): Int {
    // The sum is done in Long, where it cannot overflow; narrowing back and comparing shows
    // whether it fits, so Int.MAX_VALUE + 1 gives 2147483648, narrows to -2147483648, and throws.
    val resultLong = a.toLong() + b
    val resultInt = resultLong.toInt()
    if (resultLong != resultInt.toLong()) {
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }
    return resultInt
}

suspend fun transferBytes2(
    from: ByteChannel,
    to: ByteSink,
    limit: Long,
): Long {
    // Copying a channel into itself is refused, and a zero limit returns before any work. When
    // both ends are ByteInput, the destination's transferFrom handles it; otherwise the generic
    // segment loop runs.
    require(from !== to)
    if (limit == 0L) return 0L
    val transferred =
        if (from is ByteInput && to is ByteInput) {
            to.transferFrom(from, limit)
        } else {
            transferBytesLoop(from, to, limit)
        }
    return transferred
}

/**
 * Copies at most limit bytes through one pooled segment and returns the count, stopping early when
 * read reports -1. Whether the destination had a reader waiting is sampled once at the start. When
 * it had none, the destination is flushed each time the source has nothing more available.
 */
suspend fun transferBytesLoop(from: ByteChannel, to: ByteSink, limit: Long): Long {
    var bytesCopied = 0L
    val notifyPipe = !to.hasReaderWaiting
    val tmp = SegmentPool.take()
    try {
        while (bytesCopied != limit) {
            // Each round asks for no more than what remains; with a 4096-byte segment and 100
            // bytes left, the segment limit becomes 100, so the total never passes limit.
            val maxWriteSize = minOf(tmp.capacity.toLong(), limit - bytesCopied)
            val writeSize = maxWriteSize.toInt()
            // Reset the segment and cap it at the remaining byte count
            tmp.readPosition = tmp.startGap
            tmp.writePosition = tmp.readPosition
            tmp.limit = writeSize
            val read = from.read(tmp)
            if (read == -1) {
                break
            }
            to.prepareWrite(tmp)
            // Only a segment that actually holds bytes after prepareWrite is handed to write.
            if (tmp.writePosition > tmp.readPosition) to.write(tmp)
            bytesCopied += read
            if (notifyPipe && from.available() == 0) to.flush(1)
        }
        return bytesCopied
    } catch (cause: Throwable) {
        // Any failure, cancellation included, aborts the destination with the same cause before
        // rethrowing, so the other side sees the error rather than a silent stop.
        to.abort(cause)
        throw cause
    } finally {
        // The segment goes back to the pool on every exit path, normal or exceptional.
        tmp.release(SegmentPool)
    }
}

/**
 * Divides by 8 and rounds toward positive infinity, because mode is fixed to CEILING. Truncating
 * division gives q and r; when r is non-zero the ceiling branch adds signum only for positive
 * results. For 13, q=1, r=5, signum=1, giving 2; for -13, q=-1, r=-5, signum=-1, so nothing is
 * added and the result is -1.
 */
fun divideByEight(a: Int): Int {
    val mode = RoundingMode.CEILING
    val q: Int = a / 8
    val r: Int = a - 8 * q
    if (r == 0) {
        return q
    }
    // 1 when the quotient is non-negative, -1 otherwise
    val signum = ((a xor 8) shr 31) or 1
    val increment = when (mode) {
        RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        RoundingMode.DOWN -> false
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> signum > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRem = Math.abs(r)
            val cmpRemToHalfDivisor = absRem - (Math.abs(8) - absRem)
            cmpRemToHalfDivisor > 0
        }
    }
    return if (increment) q + signum else q
}

/**
 * Returns the first non-null argument in order and throws NullPointerException when both are null.
 */
fun firstNonNull(a: Any?, b: Any?): Any {
    if (a != null) {
        return a
    }
    if (b != null) {
        return b
    }
    throw NullPointerException("Both parameters are null")
}

val pluginDir: AppInitializer
    get() {
        val pluginDir1 = AppInitializer.getInstance()
        return pluginDir1 as AppInitializer
    }


@OptIn(ExperimentalStdlibApi::class)
fun launchWithDispatcher(
    scope: CoroutineScope,
    context: CoroutineContext,
    channel: ByteInput,
    startImmediately: Boolean,
    block: Function2<Any?, Any?, Any?>,
): ChannelJob {
    // The dispatcher is taken from the scope, not from the context argument, and is null when the
    // scope carries none.
    val pool: CoroutineDispatcher? = scope.coroutineContext.get(CoroutineDispatcher.Key) as CoroutineDispatcher?
    val newEvent = scope.launch(
        context = context,
        block = ChannelCopyBlock(startImmediately, channel, block, pool, null)
    )
    // Closing the channel is tied to job completion, so it happens whether the block finishes,
    // fails or is cancelled.
    newEvent.invokeOnCompletion(ChannelCloseHandler(channel, 2))
    return ChannelJob(newEvent, channel)

}

fun lenientFormat(
    template: String,
    vararg args: Any?
): String {
    // Overwrites each entry of args with its string form; null becomes "null", and a toString that
    // throws is logged and replaced by a marker naming the object and the exception.
    @Suppress("UNCHECKED_CAST")
    val expanded = args as Array<Any?>
    var i0 = 0
    while (i0 < expanded.size) {
        val tmp0 = expanded[i0]
        expanded[i0] = tmp0?.let { obj ->
            try {
                obj.toString()
            } catch (e: Exception) {
                // Fall back to the identity string when toString() throws
                val str: String = obj.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(obj))
                Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for $str", e)
                "<$str threw ${e.javaClass.name}>"
            }
        } ?: "null"
        i0++
    }

    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(template.length + 16 * expanded.size)
    var templateStart = 0
    var i1 = 0
    // Each "%s" consumes one argument, left to right. Placeholders left unfilled stay literally in
    // the output, because the tail of the template is appended unchanged.
    while (i1 < expanded.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart).append(expanded[i1])
        templateStart = placeholderStart + 2
        i1++
    }
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i1 < expanded.size) {
        // Leftover arguments are appended in brackets, so "a %s b" with 1 and 2 gives "a 1 b [2]".
        builder.append(" [").append(expanded[i1++])
        while (i1 < expanded.size) {
            builder.append(", ").append(expanded[i1++])
        }
        builder.append(']')
    }
    return builder.toString()
}


fun toUnsignedShort(v: Int): Int {
    // Kotlin's % keeps the sign of the dividend, so negatives are shifted up by 65536: -1 gives -1
    // and then 65535, and 70000 gives 4464.
    val r = v % 65536
    return if (r >= 0) r else r + 65536
}


fun headersOf(vararg namesAndValues: String): Headers {
    // An odd count is rejected first, which also keeps the i + 1 access below inside the array.
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

    @Suppress("UNCHECKED_CAST")
    val namesAndValues: Array<String> = namesAndValues.clone() as Array<String>
    for (i in namesAndValues.indices) {
        val entry: String? = namesAndValues[i]
        // Kotlin's type forbids nulls, but Java callers can still pass them, so each entry is
        // checked before trim.
        require(entry != null) { "Headers cannot be null" }
        namesAndValues[i] = entry.trim()
    }

    for (i in namesAndValues.indices step 2) {
        val name = namesAndValues[i]
        val value = namesAndValues[i + 1]
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }

    return Headers.headersOf(*namesAndValues)
}

fun readMessageFromParcel(parcel: Parcel, message: MessageMicro): MessageMicro? {
    return try {
        // A null array, as written for a missing message, yields null. Otherwise the bytes are
        // merged into the given message, which is mutated and returned. A parse failure prints its
        // stack trace and returns null instead of throwing.
        parcel.createByteArray()?.let {
            message.mergeFrom(it)
            message
        }
    } catch (e: InvalidProtocolBufferMicroException) {
        e.printStackTrace()
        null
    }
}


fun selectWriteMode(json: Json, desc: SerialDescriptor): WriteMode {
    return when (desc.kind) {
        StructureKind.LIST -> WriteMode.LIST
        StructureKind.MAP -> {
            // Map keys are resolved through contextual and inline wrappers first, so a value class
            // around String counts as a primitive key.
            val keyDesc = resolveInlineDescriptor(desc.getElementDescriptor(0), json.serializersModule)
            when (keyDesc.kind) {
                // Always use a map for primitive and ENUM keys
                is PrimitiveKind, SerialKind.ENUM -> WriteMode.MAP
                else -> {
                    // other keys are written as a list, and only if structured map keys are allowed
                    if (!json.configuration.allowStructuredMapKeys) throw InvalidKeyKindException(keyDesc)
                    else WriteMode.LIST
                }
            }
        }
        is PolymorphicKind -> WriteMode.POLY_OBJ
        else -> WriteMode.OBJ
    }
}
fun UrlBuilder.copyUrlFields(url: UrlBuilder) {
    scheme = url.scheme
    host = url.host
    port = url.port
    pathSegments = url.pathSegments
    username = url.username
    password = url.password
    // The headers are appended into a fresh builder rather than assigned by reference, and
    // headersView is rebuilt over that same builder so the view and the builder match.
    val newHeaders = HeadersBuilder(3)
    BuilderUtils.appendAll(newHeaders, url.headers)
    headers = newHeaders
    headersView = HeadersView(newHeaders)
    fragment = url.fragment
    query = url.query
}

/**
 * Returns null for a null message instead of the text "null", which appendMessage would write.
 */
fun toDebugString(message: MessageMicro?): String? {
    var sb: StringBuilder? = null
    if (message != null)
    {
        sb = StringBuilder()
        appendMessage(message = message, padding = 0, sb = sb)
    }
    return sb?.toString()
}
fun ProtoParcelable<*>?.protoParcelableToString(): String? {
    return if (this != null) toDebugString(message) else null
}

fun appendMessage(message: MessageMicro?, padding: Int, sb: StringBuilder) {
    if (message != null) {
        val messageClass = message.javaClass
        appendIndentedLine(sb, "${messageClass.simpleName} {", padding)
        // Order follows getDeclaredMethods, which the JVM does not guarantee, so field order in
        // the dump can vary.
        for ((name, method) in messageClass.declaredMethods.map { it.name to it }) {
            var isSet: Any? = null
            var getMethod: Method? = null
            var value: Any? = null
            if ((Modifier.isPublic(method.modifiers) && method.parameterTypes.size == 0) &&
                    name.matches("^has[A-Z].*".toRegex())
                    && method.returnType != Void.TYPE
            ) {
                try {
                    isSet = method.invoke(message)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                // Only a Boolean true counts as set. A null result from a failed invoke, or any
                // other value, skips the field.
                if (true == isSet) {
                    try {
                        // A method such as hasName gives the field "Name", which is read through
                        // getName. Nested messages are recursed with two more levels of indent,
                        // and other values print as Name=value.
                        val fieldName = name.substring(3)
                        getMethod = message.javaClass.getMethod("get" + fieldName)
                        try {
                            value = getMethod!!.invoke(message)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                        if (MessageMicro::class.java.isAssignableFrom(getMethod!!.returnType)) {
                            appendIndentedLine(sb, "$fieldName:", padding + 1)
                            appendMessage(value as MessageMicro?, padding + 2, sb)
                        } else {
                            appendIndentedLine(sb, "$fieldName=$value", padding + 1)
                        }
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    }
                }
            } else if ((Modifier.isPublic(method.modifiers) && method.parameterTypes.size == 0) &&
                    name.matches("^get[A-Z].*List".toRegex())
                    && MutableList::class.java.isAssignableFrom(method.returnType)
            ) {
                // A method such as getTagsList gives "Tags", printed as "TagsList: [" with one
                // item per line; items that are messages are dumped recursively.
                val fieldName = name.substring(3, name.lastIndexOf("List"))
                var values: MutableList<*>? = null
                try {
                    values = method.invoke(message) as MutableList<*>?
                    value = values
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                // A list getter that throws leaves value null, so the field is printed as a null
                // list rather than skipped.
                if (value != null) {
                    appendIndentedLine(sb, fieldName.concatStrings("List: ["), padding + 1)
                    for (item in values!!) {
                        if (item != null && MessageMicro::class.java.isAssignableFrom(item.javaClass)) {
                            appendMessage(item as MessageMicro?, padding + 2, sb)
                        } else {
                            appendIndentedLine(sb, "$item", padding + 2)
                        }
                    }
                    appendIndentedLine(sb, "];", padding + 1)
                } else {
                    appendIndentedLine(sb, fieldName.concatStrings("List: null"), padding + 1)
                }
            }
        }
        appendIndentedLine(sb, "}", padding)
    } else appendIndentedLine(sb, "null", padding)
}


fun <T> SendChannel<T>.runSuspending(
    element: T,
) {
    // trySend fails both when the channel is full and when it is closed. In the closed case the
    // blocking send below throws.
    val coroutineStart = trySend(element)
    // An element the channel took at once needs no waiting.
    if(!coroutineStart.isFailure) {
        return
    }

    // The channel refused it for now, so block until the suspending send completes
    runBlocking(EmptyCoroutineContext) { send(element) }
}
