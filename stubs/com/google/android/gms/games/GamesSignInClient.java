// Stand-in for Play Games' sign-in client (play-services-games is not served). No player is signed
// in and no server code is handed out unless a test sets one with PlayGames.setServerAuthCode.
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {
    public Task<AuthenticationResult> signIn() {
        // No sign-in screen is shown in this stub; Play Games' signIn asks the player to sign in.
        return isAuthenticated();
    }

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(PlayGames.serverAuthCode() != null));
    }

    public Task<String> requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        String code = PlayGames.serverAuthCode();
        if (code == null)
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        return Tasks.forResult(code);
    }
}
