// Stand-in for the bundled kotlinx-serialization copy's primitive array serializer base and builders (internal in
// kotlinx-serialization, with other member names): an array written as a list of its elements.
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
abstract class ArrayElementSerializer<A, B : GrowableBytes>(element: KSerializer<*>) : KSerializer<A> {
    override val descriptor: SerialDescriptor = listSerialDescriptor(element.descriptor)

    abstract fun sizeOf(content: A): Int

    abstract fun toBuilder(content: A): B

    abstract fun empty(): A

    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: B)

    abstract fun writeContent(encoder: CompositeEncoder, content: A, size: Int)

    override fun serialize(encoder: Encoder, value: A) {
        val size = sizeOf(value)
        val composite = encoder.beginCollection(descriptor, size)
        writeContent(composite, value, size)
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): A {
        val builder = toBuilder(empty())
        val composite = decoder.beginStructure(descriptor)
        // This stub only ever reads elements through decodeElementIndex until DECODE_DONE, while
        // kotlinx-serialization's collection serializers take a second path when
        // decodeSequentially() is true, reading decodeCollectionSize elements in order.
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            readElement(composite, index, builder)
        }
        composite.endStructure(descriptor)
        return builder.build() as A
    }
}

/** A byte array that grows as bytes are appended at position. */
class GrowableBytes {
    var buffer = ByteArray(0)
    var position = 0

    fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            buffer = buffer.copyOf(maxOf(capacity, buffer.size * 2))
        }
    }

    /** The bytes appended so far. */
    fun build(): ByteArray = buffer.copyOf(position)
}

object CapacityHelper {
    /** Makes room for one more byte. */
    fun ensure(builder: GrowableBytes) = builder.ensureCapacity(builder.position + 1)
}
