// Stand-in for Meta Audience Network (not served by any registry): only the members this code calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Nothing loads here and the listener given through withAdListener is never called, whereas
     * the Audience Network calls onAdLoaded or onError.
     */
    public void loadAd(LoadConfig config) {
    }

    @Override
    public void destroy() {
    }

    public static class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(AdListener listener) {
            return this;
        }

        public LoadConfigBuilder withBid_2(String bidPayload) {
            return this;
        }

        public LoadConfig build_2() {
            return new LoadConfig();
        }
    }

    public static class LoadConfig {
    }
}
