// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.login;

public class LoginClient {

    public static interface OnCompletedListener {
    }

    public static class Result {
    }
}
