// Stand-in for Appodeal's explorestack MRAID view (not served by any registry): only the members this code uses.
package com.explorestack.iab.mraid;

import unnamed.AdViewError;

public class MraidView {
    /** Told of the view's errors. */
    public interface ErrorListener {
        void onError(AdViewError error);
    }

    /** The ad's listener: its errors and its close. */
    public interface Listener {
        void onAdError(AdViewError error);

        void onClose();
    }

    public ErrorListener q;
    public Listener p;
}
