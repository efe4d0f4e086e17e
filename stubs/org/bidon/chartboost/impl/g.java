// Stand-in for an obfuscated internal of Bidon's Chartboost adapter (not served by any registry): only the members this code calls.
package org.bidon.chartboost.impl;

import unnamed.AdapterListener;
import unnamed.MultiTypeHandler;
import unnamed.OmidBridge;
import unnamed.ViewStateOptions;

public class g {
    // Reports a session error or an ad error to the ad's listener; no ad is loaded here.
    public void a(OmidBridge params, MultiTypeHandler error) {
    }

    public void e(ViewStateOptions ad, AdapterListener error) {
    }
}
