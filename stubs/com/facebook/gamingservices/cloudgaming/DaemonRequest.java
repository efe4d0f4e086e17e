// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.gamingservices.cloudgaming;

public class DaemonRequest {

    public static interface Callback {

        void onCompleted(com.facebook.GraphResponse graphResponse);
    }
}
