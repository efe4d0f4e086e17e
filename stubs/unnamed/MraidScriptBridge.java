// Stand-in for Appodeal's explorestack MRAID bridge (renamed by the build, served nowhere): keeps what the ad view
// sets up and the scripts it injects.
package unnamed;

import java.util.ArrayList;

public class MraidScriptBridge {
    public final Model model = new Model();
    public Object placement;
    public int orientation;
    public String state;
    public Object closeButton;
    public final ArrayList<Object> scripts = new ArrayList<Object>();

    public void setup(Object placement) {
        this.placement = placement;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCloseButton(Object closeButton) {
        this.closeButton = closeButton;
    }

    public void injectScript(Object script) {
        scripts.add(script);
    }

    public void injectJavaScript(String script) {
        scripts.add(script);
    }

    /** The ad's page. */
    public static class Model {
        public String url;
    }
}
