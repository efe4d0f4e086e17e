/*
 * Completes a blocking profile lookup: onUserProfile fills the shared arrays under profile's
 * monitor and wakes the waiting thread. asBinder returns null, so this handler has no binder to
 * pass across processes.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * A one-shot receiver for a thread waiting on a profile: profile and completed are one-element
 * arrays shared with that thread, which waits on profile and is woken here.
 */
public final class UserProfileResultHandler implements UserProfileHandler {
    public final IUserProfile[] profile;
    public final boolean[] completed;
    public final long userId;

    public UserProfileResultHandler(IUserProfile[] profile, boolean[] completed, long userId) {
        this.profile = profile;
        this.completed = completed;
        this.userId = userId;
    }

    @Override
    public final long getUserId() {
        return userId;
    }

    @Override
    public final void onUserProfile(IUserProfile userProfile) {
        synchronized (profile) {
            // completed is set along with the profile, so a null profile can still be told apart
            // from no answer yet.
            profile[0] = userProfile;
            completed[0] = true;
            profile.notifyAll();
        }
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }
}
