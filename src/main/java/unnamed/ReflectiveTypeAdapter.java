/*
 * Gson adapter that reads and writes an object through a map from JSON names to bound fields.
 * Reading builds an instance with the object factory, sets each known deserializable field through
 * that field's own adapter, and skips unknown names. Writing emits each serializable field in the
 * map's order, leaving out any field that points back to the object itself. IOExceptions are
 * rethrown unchecked through sneakyThrow, so neither method declares checked exceptions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ReflectiveTypeAdapter extends TypeAdapter {
    public final ObjectFactory constructor;
    /**
     * Keyed by JSON name; LinkedHashMap keeps insertion order, which fixes the output field order.
     */
    public final LinkedHashMap boundFields;

    public ReflectiveTypeAdapter(ObjectFactory objectFactory, LinkedHashMap linkedHashMap) {
        this.constructor = objectFactory;
        this.boundFields = linkedHashMap;
    }

    @Override
    public final Object read(JsonReader reader) {
        try {
            // A JSON null yields a null result without calling the constructor.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            Object instance = this.constructor.construct();
            try {
                reader.beginObject();
                while(reader.hasNext()) {
                    String name = reader.nextName();
                    BoundField boundField = (BoundField)this.boundFields.get(name);
                    // Unknown names and fields excluded from deserialization fall through to
                    // skipValue so the reader stays on the next name.
                    if(boundField != null && boundField.deserialized) {
                        Object value = boundField.adapter.read(reader);
                        // A null is assigned only when skipNull is false; otherwise the field
                        // keeps the value it got at construction.
                        if(value != null || !boundField.skipNull) {
                            boundField.field.set(instance, value);
                            continue;
                        }
                        continue;
                    }
                    reader.skipValue();
                }
            }
            catch(IllegalStateException e) {
                // Structural errors, such as a non-object where an object is expected, surface as
                // JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
            catch(IllegalAccessException e) {
                // Reflection access errors become AssertionError rather than a JSON error.
                throw new AssertionError(e);
            }

            reader.endObject();
            return instance;
        }
        catch(IOException e) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        try {
            if(value == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            Iterator iterator = this.boundFields.values().iterator();

            while(iterator.hasNext()) {
                BoundField boundField = (BoundField)iterator.next();
                try {
                    if(!boundField.serialized) {
                        continue;
                    }
                    // Skip fields that refer back to the object itself
                    if(boundField.field.get(value) == value) {
                        continue;
                    }

                    writer.name(boundField.name);
                    TypeAdapter typeAdapter = boundField.adapter;
                    Object fieldValue = boundField.field.get(value);
                    // Without an explicit adapter, the field's adapter is wrapped in
                    // RuntimeTypeAdapter, built from the context and the field's declared type.
                    if(!boundField.adapterPresent) {
                        typeAdapter = new RuntimeTypeAdapter(boundField.context, typeAdapter, boundField.fieldType.getType());
                    }

                    typeAdapter.write(writer, fieldValue);
                }
                catch(IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
            writer.endObject();
        }
        catch(IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the checked exception escapes
        // unwrapped.
        throw (T) thrown;
    }
}
