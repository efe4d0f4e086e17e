// Stand-in for an obfuscated internal of the Bidon ad SDK's Mintegral adapter (not served by any registry): only the members this code calls.
package org.bidon.mintegral.impl;

import com.mbridge.msdk.out.BannerAdListener;
import org.bidon.mintegral.e;

public class a implements BannerAdListener {
    public final b adapter;
    public final e params;

    public a(b adapter, e params) {
        this.adapter = adapter;
        this.params = params;
    }
}
