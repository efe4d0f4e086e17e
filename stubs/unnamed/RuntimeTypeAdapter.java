// Stand-in for Gson's TypeAdapterRuntimeTypeWrapper (package-private in gson 2.10.1): writes a value with the adapter of its runtime type when that type is more specific than the declared one.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;

public final class RuntimeTypeAdapter extends TypeAdapter {
    public final Gson context;
    public final TypeAdapter delegate;
    public final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        TypeAdapter chosen = delegate;
        // Only an Object or type-variable declaration leaves room for a more specific runtime type.
        if (value != null && (type == Object.class || type instanceof java.lang.reflect.TypeVariable || type instanceof Class)
                && value.getClass() != type) {
            // This stub always writes with the runtime type's adapter, unlike Gson, which keeps a
            // declared non-reflective adapter when the runtime one is reflective.
            chosen = context.getAdapter(value.getClass());
        }
        chosen.write(out, value);
    }
}
