package unnamed;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;

public abstract class CmcdRequestDefaults {
    public static ValueMap defaultValue(CmcdConfiguration.RequestConfig requestConfig) {
        return EmptyValueMap.INSTANCE;
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static int defaultLimit(CmcdConfiguration.RequestConfig requestConfig, int i) {
        return -2147483647;
    }

    /**
     * Every key counts as enabled, whatever the config.
     */
    public static boolean isDefaultEnabled(CmcdConfiguration.RequestConfig requestConfig, String str) {
        return true;
    }
}
