// Stand-in for the Appodeal ad SDK's VAST model (not served by any registry): only the members this code calls.
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;

public class LinearCreative extends CreativeType {
    public float duration;
    public ArrayList mediaFiles;
    public VideoClicks videoClicks;
    public EnumMap trackingEvents;
}
