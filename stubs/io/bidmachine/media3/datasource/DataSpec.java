// Stand-in for the data request in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.datasource;

import android.net.Uri;

public final class DataSpec {

    public final Uri uri;
    // Cache key, or null to key by uri.
    public final String key;

    public DataSpec(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}
