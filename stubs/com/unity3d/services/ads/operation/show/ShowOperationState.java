// Stand-in for the Unity Ads SDK (not served by any registry): only the members this code calls.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {

    public static void b(ShowOperationState target, String value) {
    }

    public static void a(ShowOperationState target) {
    }

    public static void d(ShowOperationState target, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
    }
}
