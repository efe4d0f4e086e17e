// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.modules.common.internal.service;

public interface CrashReportingService {
    boolean isBreadcrumbsEnabled();

    void addBreadcrumb(String key, java.util.Map<String, Object> data);

    void reportThrowable(Throwable throwable);
}
