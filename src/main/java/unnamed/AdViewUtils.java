/*
 * Returns an empty immutable list of ad views, whatever provider is passed in.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import io.bidmachine.media3.common.AdViewProvider;

import java.util.List;

public abstract class AdViewUtils {
    public static List getAdViews(AdViewProvider adViewProvider) {
        return ImmutableList.of();
    }
}
