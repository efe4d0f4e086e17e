// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.banner;

public enum BannerSize {
    Size_320x50, Size_300x250, Size_728x90
}
