// Stand-in for an obfuscated internal of the myTracker analytics SDK (not served by any registry): only the members this code calls.
package com.my.tracker.obfuscated;

import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import java.util.ArrayList;
import java.util.List;

public class d {

    public static void d(d target, Exception exception, List list) {
    }

    public static void c(d target, ProductInfoReq productInfoReq, ArrayList arrayList) {
    }

    public static void b(d target, ProductInfoResult productInfoResult, List list) {
    }
}
