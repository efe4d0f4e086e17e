// Stand-in for an obfuscated copy of a Firebase encoder field descriptor (not served by any registry): only the members this code calls.
package unnamed;

public class j71 extends FieldDescriptor {
    public static j71 a(String name) {
        return new j71();
    }
}
