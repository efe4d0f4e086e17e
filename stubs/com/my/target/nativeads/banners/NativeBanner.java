// Stand-in for a native ad banner of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target.nativeads.banners;

public class NativeBanner {
}
