package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.UserCareerLevelView;

/** The views of a player's place: avatar, career level (optional), name, and the dice beside it. */
public final class AvatarHolder {
    public AvatarView avatarView;
    public UserCareerLevelView careerLevelView;
    public TextView textView;
    public View dicesLayout;
}
