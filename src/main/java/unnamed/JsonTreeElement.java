/*
 * Base of a JSON tree whose typed getters fail by default and whose toString writes the element as
 * JSON text through ElementWriter.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonTreeElement {
    public final JsonTreeObject getAsJsonObject() {
        if (this instanceof JsonTreeObject) {
            return (JsonTreeObject) this;
        }
        // Any element that is not an object, e.g. an array, fails here, and its own JSON text
        // appears in the message.
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets values that strict JSON rejects, such as NaN, be written instead
            // of throwing.
            jsonWriter.setLenient(true);
            com.google.gson.TypeAdapter adapter = com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT;
            ElementWriter.write(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
