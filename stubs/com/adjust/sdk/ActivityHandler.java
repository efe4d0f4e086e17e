// Stand-in for the Adjust attribution SDK (not served by any registry): only the members this code calls.
package com.adjust.sdk;

public class ActivityHandler {
    public static void V(String text, ActivityHandler activityHandler) {
    }

    public static void O(String text, ActivityHandler activityHandler) {
    }

    public static void E(ActivityHandler activityHandler, AdjustPlayStoreSubscription adjustPlayStoreSubscription) {
    }

    public static void w(ActivityHandler activityHandler, AdjustPlayStoreSubscription adjustPlayStoreSubscription) {
    }

    public static void k(ActivityHandler activityHandler, boolean flag) {
    }

    public static void l(ActivityHandler activityHandler, boolean flag) {
    }

    public static void n(ActivityHandler activityHandler, boolean flag) {
    }

    public static void p(ActivityHandler activityHandler, boolean flag) {
    }

    public static void c(ActivityHandler activityHandler, boolean flag) {
    }

    public static void T(ActivityHandler activityHandler, boolean flag) {
    }

    public static void R(ActivityHandler activityHandler, boolean flag) {
    }

    public static void Z(ActivityHandler activityHandler, boolean flag) {
    }

    public static void e(ActivityHandler activityHandler, boolean flag) {
    }

    public static void U(AdjustThirdPartySharing adjustThirdPartySharing, ActivityHandler target) {
    }

    public static void g(ActivityHandler target, AdjustConfig adjustConfig) {
    }
}
