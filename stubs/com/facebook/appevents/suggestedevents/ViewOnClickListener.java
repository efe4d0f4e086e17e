// Stand-in for the Facebook SDK (not served by any registry): only the members this code calls.
package com.facebook.appevents.suggestedevents;

import org.json.JSONObject;

public class ViewOnClickListener {

    public static void a(JSONObject viewData, String buttonText, ViewOnClickListener listener, String pathId) {
    }
}
