// Stand-in for the Unity Ads SDK (not served by any registry): only the members this code calls.
package com.unity3d.ads;

public class UnityAds {

    public static class UnityAdsShowCompletionState {
    }
}
