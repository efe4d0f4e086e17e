/*
 * Immutable pair of an avatar view and a user id, carried with a profile request so its answer
 * reaches that view.
 */
package unnamed;

import com.renlano.client.android.views.AvatarView;

/** The profile asked for an avatar's user: its premium mark is set on the main thread (TaskRunnable3 kind 8). */
public final class AvatarProfileCallback {
    public final AvatarView view;
    public final long userId;

    public AvatarProfileCallback(AvatarView view, long userId) {
        this.view = view;
        this.userId = userId;
    }
}
