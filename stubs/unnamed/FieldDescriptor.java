// Stand-in for a Firebase encoder type (not served by any registry): only the members this code calls.
package unnamed;

public class FieldDescriptor {
    public static FieldDescriptor of(String name) {
        // The name is dropped here; Firebase's descriptor keeps it and returns it from getName.
        return new FieldDescriptor();
    }
}
