// Stand-in for the Smaato interstitial SDK's close-button task (renamed by the build, served nowhere): only the members this code calls.
package unnamed;

import android.view.View;

public class InterstitialCloseTask {
    public final AdView adView;

    public InterstitialCloseTask(AdView adView) {
        this.adView = adView;
    }

    /** The interstitial's view. */
    public static class AdView {
        public View closeButton;

        public void onCloseClicked() {
        }
    }
}
