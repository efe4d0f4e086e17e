// Stand-in for Appodeal's consent states (not served by any registry).
package com.appodeal.consent;

public enum ConsentStatus {
    Unknown,
    Required,
    NotRequired,
    Obtained
}
