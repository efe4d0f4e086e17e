// Stand-in for Meta Audience Network's full-screen ad type (not served by any registry): only the members this code names.
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    interface ShowConfigBuilder {
    }
}
