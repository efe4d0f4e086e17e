// Stand-in for the Appodeal ad SDK's VAST model (not served by any registry): only the members this code calls.
package unnamed;

import java.util.List;

public class VideoClicks extends CreativeType {
    public String clickThrough;
    public List clickTrackings;
    public List customClicks;
}
