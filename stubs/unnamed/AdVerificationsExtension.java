// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class AdVerificationsExtension extends unnamed.Extension {
    public AdVerificationsExtension(org.xmlpull.v1.XmlPullParser p0) {}
}
