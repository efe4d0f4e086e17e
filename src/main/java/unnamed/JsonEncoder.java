/*
 * JSON-specific encoder that, besides the usual Encoder and CompositeEncoder calls, exposes its
 * SerializersModule and can write an already-built JsonElement directly.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;

public interface JsonEncoder extends Encoder, CompositeEncoder {
    SerializersModule getJsonSerializersModule();

    void encodeJsonElement(JsonElement element);
}
