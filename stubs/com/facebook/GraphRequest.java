// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    /** Hears the user object a "me" request returns; null when none came. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * The parameters, such as the fields asked for, are kept but never read, so the returned user
     * holds only its id.
     */
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * There is no Graph server behind this stand-in: "me" is the token's user, with only the id the sign-in gave;
     * without a token that is still valid, no user comes.
     */
    public GraphResponse executeAndWait() {
        JSONObject me = null;
        if (accessToken != null && !accessToken.isExpired()) {
            try {
                me = new JSONObject().put("id", accessToken.getUserId());
            } catch (JSONException e) {
                // an id string always goes into a JSON object
            }
        }
        GraphResponse response = new GraphResponse();
        if (callback != null) {
            callback.onCompleted(me, response);
        }
        return response;
    }
}
