// Stand-in for the Smaato video SDK's animation step on a VAST element (renamed by the build, served nowhere): the SDK's animation isn't rebuilt.
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.AnimationHelper;

public class AnimationCallback implements Consumer<Object> {
    public final AnimationHelper helper;
    public final int kind;

    public AnimationCallback(AnimationHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
    }
}
