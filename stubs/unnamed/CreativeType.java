// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class CreativeType {
    public void readAttributes(org.xmlpull.v1.XmlPullParser p0) {}
    public Object getAttribute(String p0) { return null; }
}
