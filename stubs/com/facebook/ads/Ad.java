// Stand-in for Meta Audience Network (not served by any registry): only the members this code calls.
package com.facebook.ads;

public interface Ad {
    void destroy();

    interface LoadConfigBuilder {
    }
}
