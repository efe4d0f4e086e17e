// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class BaseHolder {
    public static boolean tagEquals(String p0, String p1) { return false; }
    public static void skip(org.xmlpull.v1.XmlPullParser p0) {}
    public static String readText(org.xmlpull.v1.XmlPullParser p0) { return null; }
    public static float parseTime(Object p0) { return 0f; }
}
