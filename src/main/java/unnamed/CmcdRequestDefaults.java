/*
 * Supplies fixed defaults for a CMCD request configuration: every method ignores its arguments and
 * returns an empty multimap, one constant limit, or true for any key.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import com.google.common.collect.ImmutableListMultimap;

public abstract class CmcdRequestDefaults {
    public static ImmutableListMultimap<String, String> defaultValue(CmcdConfiguration.RequestConfig requestConfig) {
        return ImmutableListMultimap.of();
    }

    public static int defaultLimit(CmcdConfiguration.RequestConfig requestConfig, int i) {
        return -2147483647;
    }

    public static boolean isDefaultEnabled(CmcdConfiguration.RequestConfig requestConfig, String str) {
        return true;
    }
}
