/*
 * A LoadReference whose cancel calls the static SvgDivImageLoader.c() and passes no state.
 */
package unnamed;

import com.yandex.div.core.images.LoadReference;
import com.yandex.div.svg.SvgDivImageLoader;

public final class SvgLoadReference implements LoadReference {

    @Override
    public final void cancel() {
        SvgDivImageLoader.c();
    }
}
