// Stand-in for a Firebase encoder type (not served by any registry): only the members this code calls.
package unnamed;

public interface FieldWriter {
    FieldWriter add(FieldDescriptor field, Object value);

    FieldWriter addNumber(FieldDescriptor field, double value);
}
