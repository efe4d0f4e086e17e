// Stand-in for the Appodeal SDK's service type (not served by any registry).
package com.appodeal.ads.modules.common.internal.service;

public interface Service {
}
