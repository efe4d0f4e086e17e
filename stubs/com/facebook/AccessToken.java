// Stand-in for the Facebook SDK's access token (not served with its dependencies here): only the members this code calls.
package com.facebook;

public final class AccessToken {
    /** No Facebook sign-in happens through this stand-in, so there is no current token. */
    private static AccessToken currentAccessToken;

    private final String token;
    private final String applicationId;
    private final long expires;

    public AccessToken(String token, String applicationId, long expires) {
        this.token = token;
        this.applicationId = applicationId;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expires;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
