package unnamed;

import kotlinx.serialization.encoding.Encoder;

/**
 * Encoder that can also write a ready JSON element directly and exposes its serializers module.
 */
public interface JsonEncoder extends Encoder, CompositeEncoder {
    SerializersModule getJsonSerializersModule();

    void encodeJsonElement(kotlinx.serialization.json.b element);
}
