// Stand-in for Google Mobile Ads' query info (not served by Maven Central): only the members this code calls.
package com.google.android.gms.ads.query;

public class QueryInfo {
    private final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
