// Stand-in for the myTracker analytics SDK (not served by any registry): only the members this code calls.
package com.my.tracker.personalize;

public class PersonalizeRequest {
}
