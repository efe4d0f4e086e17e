/*
 * A background loader that asks the user profile service for an account by userId and, when one is
 * found, packs the account, its profile and the image service into a UserSearchResult. appService
 * and userId must be set before loading starts.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.services.userprofile.IFindUserByIdResponse;

/**
 * Finds a user by id in a game (gameId) for the invite screen; the result is a UserSearchResult,
 * null when no such user is known or the services could not be asked.
 */
public final class FindUserTask extends BaseAsyncLoader {
    public final FriendsInviteActivity activity;
    public AppService3 appService;
    public long userId;
    public int gameId;

    public FindUserTask(FriendsInviteActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final Object loadInBackground() {
        if (appService == null) {
            // Without a service there is nothing to ask; the caller gets the same null as for an
            // unknown user.
            return null;
        }
        try {
            AuthService2 profiles = appService.getUserProfileService();
            IFindUserByIdResponse found = profiles.findUserById(userId);
            // A reply whose AccountMessage has no body counts as no such user.
            if (found == null || ((AccountMessage) found.message).body == null) {
                return null;
            }
            UserSearchResult result = new UserSearchResult();
            result.account = ((AccountMessage) found.message).body;
            // The profile is looked up by the id the returned account carries.
            result.info = profiles.getUserProfile(result.account.id, false);
            result.image = appService.getImageService();
            return result;
        } catch (RemoteException e) {
            // A failed remote call is logged with the id and ends as null, like an unknown user.
            Log.w("FindUserTask", "Can't find user " + userId, e);
            return null;
        }
    }
}
