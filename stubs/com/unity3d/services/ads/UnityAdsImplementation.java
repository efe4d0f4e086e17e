// Stand-in for the Unity Ads SDK (not served by any registry): only the members this code calls.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {

    public static void a(IUnityAdsLoadListener iUnityAdsLoadListener, String value) {
    }

    public static void b(IUnityAdsTokenListener iUnityAdsTokenListener) {
    }
}
