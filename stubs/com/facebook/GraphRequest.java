// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {
    /** Hears the user object a "me" request returns; null when none came. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** There is no Graph server behind this stand-in: the callback hears that no user came. */
    public GraphResponse executeAndWait() {
        GraphResponse response = new GraphResponse();
        if (callback != null) {
            callback.onCompleted(null, response);
        }
        return response;
    }
}
