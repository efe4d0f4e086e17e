/*
 * Serializes Kotlin Unit by forwarding descriptor, serialize and deserialize to one
 * MixedKindSerializer built for the Unit object, so the encoded form is whatever that serializer
 * produces.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UnitSerializer : KSerializer<Unit> {
    val delegate: KSerializer<Unit> =
        MixedKindSerializer(Unit) as KSerializer<Unit>

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder): Unit =
        delegate.deserialize(decoder).also { }

    override fun serialize(encoder: Encoder, value: Unit) =
        delegate.serialize(encoder, value)
}
