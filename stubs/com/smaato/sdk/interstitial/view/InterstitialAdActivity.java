// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdActivity {

    public Object finish() {
        return null;
    }
}
