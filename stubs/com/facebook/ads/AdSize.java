// Stand-in for Meta Audience Network (not served by any registry): only the members this code calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90, RECTANGLE_HEIGHT_250
}
