// Stand-in for Appodeal's explorestack MRAID controller (renamed by the build, served nowhere): the ad view it loads.
package unnamed;

import com.explorestack.iab.mraid.MraidAdView;

public class MraidAdHolder {
    public final MraidAdView adView;
    /** The ad's web view, which takes the scripts injected into the page. */
    public final MraidScriptBridge webView = new MraidScriptBridge();

    public MraidAdHolder(MraidAdView adView) {
        this.adView = adView;
    }
}
