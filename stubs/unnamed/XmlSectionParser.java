// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class XmlSectionParser {
    public XmlSectionParser(org.xmlpull.v1.XmlPullParser p0, int p1) {}
    public Object result;
}
