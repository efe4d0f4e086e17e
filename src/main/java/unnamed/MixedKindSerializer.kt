/*
 * Provides one KSerializer whose behavior depends on which constructor built it: contextual
 * lookup, enums by array position, or an element-less object. Each constructor fixes target,
 * descriptorSource and typeArguments. Then deserialize, serialize and the descriptor getter switch
 * on kind and cast those fields back to the types that constructor stored. Enum and object
 * descriptors are built lazily on first use, while the contextual descriptor is built during
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package unnamed

import kotlin.reflect.KClass

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.serializerNotRegistered

// One serializer for three kinds of targets: 0 = contextual class, 1 = enum values, 2 = object instance
class MixedKindSerializer : KSerializer<Any> {
    /**
     * Set only by a constructor; any value other than 0 or 1 takes the object path.
     */
    @JvmField val kind: Int
    /**
     * Holds a KClass for kind 0, the enum values array for kind 1 and the object instance for kind
     * 2.
     */
    @JvmField val target: Any
    /**
     * Holds a ready SerialDescriptor for kind 0, and a Lazy that the descriptor getter unwraps for
     * the other kinds.
     */
    @JvmField val descriptorSource: Any
    /**
     * Kind 0 casts this to a list of serializers for contextual lookup. The enum constructor
     * leaves it null, and kind 1 never reads it.
     */
    @JvmField var typeArguments: Any? = null
    // A descriptor given in place of the built enum one (read by DeferredFactory2 case 1); no constructor here takes one.
    @JvmField var descriptorHolder: SerialDescriptor? = null

    /**
     * Only Unit can be passed here, so kind 2 always handles an empty structure named
     * "kotlin.Unit". PUBLICATION mode lets concurrent first reads each run the builder and keeps
     * the first result set.
     */
    constructor(objectInstance: Unit) {
        kind = 2
        target = objectInstance
        typeArguments = listOf<Any>()
        descriptorSource = lazy(LazyThreadSafetyMode.PUBLICATION) {
            buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT)
        }
    }

    /**
     * Each constant becomes an element named after it. For example, values [A, B] under "Color"
     * give elements A and B, with object descriptors "Color.A" and "Color.B". An element's index
     * is its position in the array.
     */
    constructor(serialName: String, values: Array<Enum<*>>) {
        kind = 1
        target = values
        descriptorSource = lazy {
            buildSerialDescriptor(serialName, SerialKind.ENUM) {
                values.forEach {
                    element(it.name, buildSerialDescriptor("$serialName.${it.name}", StructureKind.OBJECT))
                }
            }
        }
    }

    /**
     * Wraps an empty CONTEXTUAL descriptor with the class. The real serializer is looked up from
     * the module on every call.
     */
    constructor(serializableClass: KClass<*>, typeArgumentsSerializers: Array<KSerializer<*>>) {
        kind = 0
        target = serializableClass
        typeArguments = typeArgumentsSerializers.asList()
        val contextual = buildSerialDescriptor("kotlinx.serialization.ContextualSerializer", SerialKind.CONTEXTUAL) {}
        descriptorSource = ContextDescriptor(contextual, serializableClass)
    }

    override fun deserialize(decoder: Decoder): Any {
        return when (kind) {
            0 -> {
                val serializableClass = target as KClass<Any>
                // The stored type-argument serializers go into the lookup. If the module has
                // nothing registered, serializerNotRegistered throws.
                val serializer = decoder.serializersModule.getContextual(serializableClass, typeArguments as List<KSerializer<*>>)
                    ?: serializableClass.serializerNotRegistered()
                decoder.decodeSerializableValue(serializer)
            }
            1 -> {
                val values = target as Array<Enum<*>>
                val enumIndex = decoder.decodeEnum(descriptor)
                // decodeEnum returns an element index. With three values, index 3 or -1 is
                // rejected here before the array is read.
                if (enumIndex < 0 || enumIndex >= values.size) {
                    throw SerializationException(
                        "$enumIndex is not among valid ${descriptor.serialName} " +
                                "enum values, values size is ${values.size}"
                    )
                }
                values[enumIndex]
            }
            else -> {
                val structureDescriptor = descriptor
                val composite = decoder.beginStructure(structureDescriptor)
                val index = composite.decodeElementIndex(descriptor)
                // The object has no elements, so the first decodeElementIndex must report
                // DECODE_DONE. Any real index means the input holds data this object cannot take.
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw SerializationException("Unexpected index $index")
                }
                composite.endStructure(structureDescriptor)
                // Returns the stored instance, so decoding never creates a new object.
                target
            }
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        when (kind) {
            0 -> {
                val serializableClass = target as KClass<Any>
                val serializer = encoder.serializersModule.getContextual(serializableClass, typeArguments as List<KSerializer<*>>)
                    ?: serializableClass.serializerNotRegistered()
                encoder.encodeSerializableValue(serializer, value)
            }
            1 -> {
                val enumValue = value as Enum<*>
                val values = target as Array<Enum<*>>
                // A non-Enum value fails the cast with ClassCastException. indexOf compares with
                // equals, and the position written is the one deserialize uses to pick the
                // constant back.
                val index = values.indexOf(enumValue)
                if (index != -1) {
                    encoder.encodeEnum(descriptor, index)
                    return
                }
                throw SerializationException(
                    "$enumValue is not a valid enum ${descriptor.serialName}, " +
                            "must be one of ${values.contentToString()}"
                )
            }
            else -> encoder.beginStructure(descriptor).endStructure(descriptor)
        }
    }

    /**
     * Kinds 1 and 2 unwrap their Lazy here, so the first access builds the descriptor and later
     * reads reuse it.
     */
    override val descriptor: SerialDescriptor
        get() = when (kind) {
            0 -> descriptorSource as SerialDescriptor
            1 -> (descriptorSource as Lazy<*>).value as SerialDescriptor
            else -> (descriptorSource as Lazy<*>).value as SerialDescriptor
        }

    /**
     * An enum serializer over "Color" prints as EnumSerializer<Color>. The other kinds keep the
     * default object text.
     */
    override fun toString(): String = when (kind) {
        1 -> "kotlinx.serialization.internal.EnumSerializer<${descriptor.serialName}>"
        else -> super.toString()
    }

}
