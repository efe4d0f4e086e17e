// Stand-in for the Facebook SDK's callback of a sign-in (not served with its dependencies here): only the members this code calls.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    /**
     * There is no onError here, unlike the Facebook SDK's callback, which also has
     * onError(FacebookException).
     */
    void onCancel();
}
