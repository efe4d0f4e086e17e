// Stand-in for the Appodeal ad SDK's VAST model (not served by any registry): only the members this code calls.
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class XmlSectionParser {
    public Object result;

    public XmlSectionParser(XmlPullParser parser, int section) {
    }
}
