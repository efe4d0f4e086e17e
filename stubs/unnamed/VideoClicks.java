// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class VideoClicks {
    public void readAttributes(org.xmlpull.v1.XmlPullParser p0) {}
    public Object clickThrough;
    public Object clickTrackings;
    public Object customClicks;
}
