// Stand-in for a field bound by the bundled copy of Gson's reflective adapter (Gson's own BoundField is package-private and has other members).
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Field;

public class BoundField {
    public final String name;
    public final Field field;
    public final boolean serialized;
    public final boolean deserialized;
    public final TypeAdapter adapter;
    public final boolean skipNull;
    public final boolean adapterPresent;
    public final Gson context;
    public final TypeToken fieldType;

    public BoundField(String name, Field field, boolean serialized, boolean deserialized, TypeAdapter adapter,
            boolean skipNull, boolean adapterPresent, Gson context, TypeToken fieldType) {
        this.name = name;
        this.field = field;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.adapter = adapter;
        this.skipNull = skipNull;
        this.adapterPresent = adapterPresent;
        this.context = context;
        this.fieldType = fieldType;
    }
}
