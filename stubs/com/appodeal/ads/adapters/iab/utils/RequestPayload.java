// Stand-in for the Appodeal SDK's request payload type (not served by any registry).
package com.appodeal.ads.adapters.iab.utils;

public class RequestPayload {
}
