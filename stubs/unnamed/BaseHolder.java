// Stand-in for the base class of a bundled library's holders (the Appodeal ad SDK's VAST parser among them), renamed by the build and served nowhere: only the members this code calls.
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public abstract class BaseHolder {
    public static boolean tagEquals(String name, String tag) {
        return name != null && name.equals(tag);
    }

    public static String readText(XmlPullParser parser) {
        return null;
    }

    public static void skip(XmlPullParser parser) {
    }

    // A time that can't be read gives -1.
    public static float parseTime(String time) {
        return -1f;
    }
}
