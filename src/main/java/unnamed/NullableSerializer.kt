/*
 * Lets a serializer for non-null values handle nullable ones. serialize writes a not-null mark and
 * then the value, or writes a null marker. deserialize reads the mark to choose between decoding
 * through the wrapped serializer and returning null, and the descriptor wraps the inner one as
 * nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.SerialDescriptorForNullable

class NullableSerializer<T : Any>(@JvmField val serializer: KSerializer<T>) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = SerialDescriptorForNullable(serializer.descriptor)

    override fun deserialize(decoder: Decoder): T? {
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(this.serializer)
        }
        return decoder.decodeNull()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equality needs exactly this class and an equal wrapped serializer, which matches
        // hashCode, so two wrappers around one serializer are equal.
        if (other != null && NullableSerializer::class.java == other.javaClass) {
            other as NullableSerializer<*>
            return this.serializer == other.serializer
        }
        return false
    }

    override fun hashCode(): Int {
        return this.serializer.hashCode()
    }

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(this.serializer, value)
            return
        }
        encoder.encodeNull()
    }
}
