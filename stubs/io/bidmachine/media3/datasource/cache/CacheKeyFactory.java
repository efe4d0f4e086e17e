// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.datasource.cache;

import io.bidmachine.media3.datasource.DataSpec;

public interface CacheKeyFactory {
    /** Keys a request by its own key, else by its uri. */
    CacheKeyFactory DEFAULT = dataSpec -> dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();

    String buildCacheKey(DataSpec dataSpec);
}
