/*
 * Uses a DataSpec's explicit key as its cache key, falling back to the URI string when the key is
 * null.
 */
package unnamed;

import io.bidmachine.media3.datasource.DataSpec;

public abstract class DataSpecs {
    public static String getCacheKey(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
