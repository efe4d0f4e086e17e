// Stand-in for the AppsFlyer purchase connector's store kinds (not served by any registry).
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
