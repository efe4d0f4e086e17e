/*
 * A plain holder filled by whoever inflates a place's views; code that binds it must check
 * careerLevelView for null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.UserCareerLevelView;

/**
 * The views of one player's place in a play-off round.
 */
public final class PlayerViewHolder {
    public View itemView;
    public AvatarView avatarView;
    public TextView titleView;
    /** absent from some places */
    public UserCareerLevelView careerLevelView;
}
