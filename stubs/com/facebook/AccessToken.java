// Stand-in for the Facebook SDK's access token (not served with its dependencies here): only the members this code calls.
package com.facebook;

public final class AccessToken {
    /** The token of the last sign-in (LoginManager keeps it here), null before one. */
    private static AccessToken currentAccessToken;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final long expires;

    public AccessToken(String token, String applicationId, String userId, long expires) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.expires = expires;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /**
     * The token is only held in memory here, so it is gone after a restart; the Facebook SDK also
     * caches it and announces the change.
     */
    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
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

    public String getUserId() {
        return userId;
    }
}
