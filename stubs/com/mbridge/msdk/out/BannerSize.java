// Stand-in for the Mintegral ad SDK (not served by any registry): only the members this code calls.
package com.mbridge.msdk.out;

public class BannerSize {
    public final int type;
    public final int width;
    public final int height;

    public BannerSize(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }
}
