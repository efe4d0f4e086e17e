// Stand-in for an obfuscated internal of the Moloco SDK's VAST parser (not served by any registry): no ad markup is parsed here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import org.xmlpull.v1.XmlPullParser;

public final class k1 {
    public static Object F(XmlPullParser parser) {
        return null;
    }
}
