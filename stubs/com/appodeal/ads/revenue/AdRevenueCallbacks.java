// Stand-in for the Appodeal SDK's revenue listener (not served by any registry): only the member this code calls.
package com.appodeal.ads.revenue;

public interface AdRevenueCallbacks {
    void onAdRevenueReceive(RevenueInfo revenueInfo);
}
