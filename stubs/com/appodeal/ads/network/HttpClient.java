// Stand-in for the Appodeal SDK's HTTP client type (not served by any registry): only the members this code names.
package com.appodeal.ads.network;

public interface HttpClient {

    enum Method {
        GET, POST
    }
}
