// Stand-in for Play Games' client factory (play-services-games is not served): only the members this app calls.
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
    private static String serverAuthCode;

    /** Only a test calls this: a non-null code makes the player count as signed in. */
    public static synchronized void setServerAuthCode(String code) {
        serverAuthCode = code;
    }

    static synchronized String serverAuthCode() {
        return serverAuthCode;
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }
}
