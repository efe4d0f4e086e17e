/*
 * Runs the setup for a scene as it is entered, on one of two screens. A target of the mega bonus
 * screen always gets its wheel controls refreshed, whatever the kind. Any other target is treated
 * as the friends invite screen, and kind selects which scene is being set up. Everything read
 * comes from public fields of the target activity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

/**
 * What runs when a screen's scene is entered, by kind and owner: the invite screen's search scene
 * (0), its search by id (1, also the keyboard's search key) and its found user (2); the mega
 * bonus's wheel scene (1).
 */
public final class SceneEnterAction implements Runnable {
    public final Object target;
    public final int kind;

    public SceneEnterAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The bonus screen is checked first, so the kind never matters for it.
        if (target instanceof MegaBonusActivity) {
            // the wheel scene shows what can be done with the spins there are
            MegaBonusActivity activity = (MegaBonusActivity) target;
            activity.spinButton.setEnabled(!activity.spinLocked);
            // The buy-spins label shows only when there are no spins left and no super jackpot
            // button.
            ViewUtils.setVisibilityById(activity.megaBonusScene.view, R.id.buySpinsLabel,
                    !activity.hasSpins() && activity.superJackpotButton == null);
            return;
        }
        // Any target other than the bonus screen is cast here, so an unexpected type throws
        // ClassCastException.
        FriendsInviteActivity activity = (FriendsInviteActivity) target;
        switch (kind) {
            case 0:
                // INVISIBLE rather than GONE keeps the label's space, so the layout does not
                // shift.
                activity.userNotFoundLabel.setVisibility(View.INVISIBLE);
                return;
            case 1:
                activity.findUserById();
                return;
            case 2: {
                // searchResult must be filled before scene 2 is entered, and its info.message must
                // be a UserProfileData.
                UserSearchResult result = activity.searchResult;
                ViewGroup root = activity.resultScene.getSceneRoot();
                ViewUtils.setTextById(root, R.id.name, ((UserProfileData) result.info.message).nick);
                View avatar = root.findViewById(R.id.avatar);
                // The image source and user id are set only when the view really is an AvatarView.
                if (avatar instanceof AvatarView) {
                    ((AvatarView) avatar).setImageService(result.image);
                    ((AvatarView) avatar).setUserId(result.account.id);
                }
                ViewUtils.setClickListenerById(root, R.id.btn_add_to_friends, activity);
                ViewUtils.setClickListenerById(root, R.id.btn_cancel_add_to_friends, activity);
                return;
            }
            // Any other kind leaves the screen untouched.
            default:
        }
    }
}
