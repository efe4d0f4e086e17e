// Stand-in for the myTracker analytics SDK (not served by any registry): only the members this code calls.
package com.my.tracker.personalize;

public class PersonalizeApiClient {

    public static class OnCompleteListener {
    }

    public static void a(PersonalizeApiClient target, PersonalizeApiClient.OnCompleteListener onCompleteListener, PersonalizeRequest personalizeRequest, String value) {
    }

    public static void c(PersonalizeApiClient target, PersonalizeApiClient.OnCompleteListener onCompleteListener, PersonalizeRequest personalizeRequest, PersonalizeResponse personalizeResponse) {
    }
}
