/*
 * Binds list rows for four kinds of items, fixed by viewType: player entries get a nick and an
 * avatar, join parameters also get premium status, career level, awards and a medal level,
 * tournament members also get a progress indicator, and smile names become an image resource.
 * imageService is shared by every branch, but the avatar branches cast it to ImageService while
 * the smile branch casts it to ChatManager, so the object stored must suit the adapter's viewType.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.views.AvatarView;

/**
 * viewType is fixed at construction and decides the item type bindView expects. 0 means
 * IPlayerInfo, 1 means JoinParamsMicro, 2 means MemberInfoMessage (a tournament place), and any
 * other value means a smile name String.
 */
public class PlayerAvatarAdapter extends BaseListAdapter implements ItemBinder {
    /**
     * Stored only by setImageService when given a non-null value; a null argument there leaves the
     * previous value in place.
     */
    public Object imageService;
    public final int viewType;

    public PlayerAvatarAdapter(Context context, int resource, int viewType) {
        super(context, resource);
        this.viewType = viewType;
    }

    @Override
    public void bindView(View view, int position, Object object) {
        // Becomes true only in case 2 for a member whose userId is 0, and is then passed to
        // setProgressVisible for that row.
        boolean z = false;
        switch (viewType) {
            case 0:
                IPlayerInfo playerInfo = (IPlayerInfo) object;
                ViewUtils.setTextById(view, R.id.name, ((ItemMessage) playerInfo.message).nick);
                AvatarView avatarView = (AvatarView) view.findViewById(R.id.avatar);
                avatarView.setImageService((ImageService) imageService);
                avatarView.setUserId(((ItemMessage) playerInfo.message).userId);
                break;
            case 1:
                bindPlayerView(view, (JoinParamsMicro) object, position);
                break;
            case 2:
                MemberInfoMessage item = (MemberInfoMessage) object;
                if (item.userId == 0) {
                    z = true;
                }
                ViewUtils.setTextById(view, R.id.name, item.nick);
                AvatarView avatarView2 = (AvatarView) view.findViewById(R.id.avatar);
                avatarView2.setImageService((ImageService) imageService);
                avatarView2.setUserId(item.userId);
                avatarView2.setIsPremium(item.premium);
                ViewUtils.setProgressVisible(view, z, false);
                break;
            default:
                String smileName = (String) object;
                ((ImageView) view).setImageResource(((ChatManager) imageService).getResourceId("smiles", smileName));
                break;
        }
    }

    /**
     * Fills one row from a JoinParamsMicro; the position is used as the medal drawable's level,
     * e.g. row 2 sets level 2.
     */
    public void bindPlayerView(View view, JoinParamsMicro playerInfo, int position) {
        ViewUtils.setTextById(view, R.id.name, playerInfo.nick);
        AvatarView avatarView = (AvatarView) view.findViewById(R.id.avatar);
        avatarView.setImageService((ImageService) imageService);
        avatarView.setUserId(playerInfo.userId);
        avatarView.setIsPremium(playerInfo.premium);
        ViewUtils.setStringValueById(view, R.id.careerLevel, playerInfo.careerLevel);
        ViewUtils.setStringValueById(view, R.id.awardsLabel, playerInfo.awards);
        View medal = view.findViewById(R.id.medal);
        // Rows without a medal view or without a background are left as they are instead of
        // failing.
        if (medal != null && medal.getBackground() != null) {
            medal.getBackground().setLevel(position);
        }
    }

    public void setImageService(ImageService imageService) {
        // A null service clears the items instead of storing null; in both cases the list is
        // redrawn afterwards.
        if (imageService == null) {
            clearItems();
        } else {
            this.imageService = imageService;
        }
        notifyDataSetChanged();
    }

    /** Draws the rows again, e.g. when a player's state changed. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
