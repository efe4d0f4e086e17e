// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code implements.
package com.yandex.mobile.ads.impl;

public interface pb2 {
    // the SDK's a(), beside another interface's a() that returns nothing
    ob2 a_2();
}
