// Stand-in for the Adjust attribution SDK (not served by any registry): only the members this code calls.
package com.adjust.sdk;

public class ActivityHandler {
    public static void V(String p0, com.adjust.sdk.ActivityHandler p1) {}
    public static void O(String p0, com.adjust.sdk.ActivityHandler p1) {}
    public static void E(com.adjust.sdk.ActivityHandler p0, com.adjust.sdk.AdjustPlayStoreSubscription p1) {}
    public static void w(com.adjust.sdk.ActivityHandler p0, com.adjust.sdk.AdjustPlayStoreSubscription p1) {}
    public static void k(com.adjust.sdk.ActivityHandler p0, boolean p1) {}
    public static void l(com.adjust.sdk.ActivityHandler p0, boolean p1) {}
    public static void n(com.adjust.sdk.ActivityHandler p0, boolean p1) {}
    public static void p(com.adjust.sdk.ActivityHandler p0, boolean p1) {}
    public static void c(com.adjust.sdk.ActivityHandler p0, boolean p1) {}
    public static void T(com.adjust.sdk.ActivityHandler p0, boolean p1) {}
    public static void R(com.adjust.sdk.ActivityHandler p0, boolean p1) {}
    public static void Z(com.adjust.sdk.ActivityHandler p0, boolean p1) {}
    public static void e(com.adjust.sdk.ActivityHandler p0, boolean p1) {}

    public static void U(AdjustThirdPartySharing adjustThirdPartySharing, ActivityHandler target) {
    }

    public static void g(ActivityHandler target, AdjustConfig adjustConfig) {
    }
}
