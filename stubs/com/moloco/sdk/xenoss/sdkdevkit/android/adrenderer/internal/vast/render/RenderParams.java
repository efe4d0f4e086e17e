// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public class RenderParams {
    public Object model;
    public Integer width;
    public Integer height;
    public String clickUrl;
}
