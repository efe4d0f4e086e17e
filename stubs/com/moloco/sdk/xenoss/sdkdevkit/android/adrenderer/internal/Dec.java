// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class Dec {
    public String impressionTracking;
    public String clickTracking;
    public String buttonTracking;
    public String vastUrl;
    public String vastId;
    public String vastTag;
}
