// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.ad;

public class AdFormat {
    public static Object values() { return null; }
    public static final Object RICH_MEDIA = null;
    public static final Object VIDEO = null;
}
