// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class PropertyReferenceBase {
    public Object get(Object p0) { return null; }
    public Object getGetter() { return null; }
    public Object call(Object p0) { return null; }
    public PropertyReferenceBase(Object p0, Class p1, String p2, String p3, int p4) {}
    public PropertyReferenceBase(Object p0, Object p1, String p2, String p3, int p4) {}
}
