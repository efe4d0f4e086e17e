// Stand-in for the Smaato video SDK's animated VAST element holder (renamed by the build, served nowhere): only the members this code calls.
package unnamed;

import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public class VastViewAnimator {
    /** Whether an animation waits to be run. */
    public boolean animationPending;
    public AnimationHelper animationHelper;
    public VastElementView view;

    public VastElementView getView() {
        return view;
    }
}
