// Stand-in for Google Mobile Ads' query info callback (not served by Maven Central): only the members this code overrides.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String error) {
    }
}
