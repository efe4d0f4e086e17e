// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.login;

public class LoginClient {

    public static interface OnCompletedListener {

        void onCompleted(LoginClient.Result result);
    }

    public static class Result {
    }
}
