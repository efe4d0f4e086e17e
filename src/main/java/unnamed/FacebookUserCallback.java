/*
 * Stores the user object a Graph API request hands back into the first slot of an array shared
 * with the caller, who reads it there once the request completes; the response object is not
 * looked at.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/** Keeps the user object of a Facebook "me" request in element 0 of the caller's holder. */
public final class FacebookUserCallback implements GraphRequest.GraphJSONObjectCallback {
    /**
     * Needs at least one element, or onCompleted throws ArrayIndexOutOfBoundsException.
     */
    public final JSONObject[] userInfo;

    public FacebookUserCallback(JSONObject[] userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        userInfo[0] = object;
    }
}
