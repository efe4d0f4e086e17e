// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.FileNotFoundException;
import java.io.IOException;

public class g {
    // The SDK's bundled scripts; none here.
    public String a(String asset) throws IOException {
        throw new FileNotFoundException(asset);
    }
}
