// Stand-in for the Appodeal ad SDK's revenue tracking service (not served by any registry): only the members this code calls.
package com.appodeal.ads.modules.common.internal.service;

import com.appodeal.ads.revenue.RevenueInfo;

public interface RevenueTracker {
    void trackRevenue(RevenueInfo info);
}
