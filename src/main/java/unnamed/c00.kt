/*
 * Serializes byte arrays element by element, using GrowableBytes as the builder during decoding.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

public object c00 : ArrayElementSerializer<ByteArray, GrowableBytes>(Byte.serializer()) {
    override fun sizeOf(content: ByteArray) = content.size
    override fun toBuilder(content: ByteArray): GrowableBytes {
        val builder = GrowableBytes()
        builder.buffer = content
        // Position starts at the array's length, so decoded bytes are appended after the existing
        // content.
        builder.position = content.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty() = ByteArray(0)
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: GrowableBytes) {
        val value = decoder.decodeByteElement(descriptor, index)
        // Capacity is ensured before each write, because the byte is stored at position and
        // position then moves forward by one.
        CapacityHelper.ensure(builder)
        builder.buffer[builder.position++] = value
    }
    override fun writeContent(encoder: CompositeEncoder, content: ByteArray, size: Int) {
        // Only the first size bytes are written, each under its own index.
        for (index in 0 until size)
            encoder.encodeByteElement(descriptor, index, content[index])
    }
}
