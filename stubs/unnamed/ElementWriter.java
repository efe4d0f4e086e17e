// Stand-in for the static form the build gave to Gson's element writer (TypeAdapters.JSON_ELEMENT.write), for the bundled copy of the element tree.
package unnamed;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class ElementWriter {
    public static void write(JsonTreeElement element, JsonWriter writer) throws IOException {
        if (element == null) {
            writer.nullValue();
        } else if (element instanceof JsonTreeObject) {
            writer.beginObject();
            Iterator it = ((JsonTreeObject) element).members.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                writer.name((String) entry.getKey());
                write((JsonTreeElement) entry.getValue(), writer);
            }
            writer.endObject();
        } else {
            // Other elements become strings here; Gson writes numbers and booleans unquoted and
            // walks arrays.
            writer.value(element.getAsString());
        }
    }
}
