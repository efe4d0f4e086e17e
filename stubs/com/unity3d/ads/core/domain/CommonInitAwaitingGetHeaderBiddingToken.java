// Stand-in for the Unity Ads SDK (not served by any registry): only the members this code calls.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {

    public static void a(CommonInitAwaitingGetHeaderBiddingToken target, String value) {
    }
}
