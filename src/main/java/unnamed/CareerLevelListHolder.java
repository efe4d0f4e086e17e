/*
 * Holds the row views of a player list and keeps them in step with a PlayOffGroup adapter. Views
 * are appended in order through addItemView. A player's index in the adapter is also used as the
 * index into items, so both lists must share the same order. setServices hands image and career
 * services to every row, and animateRemoval shrinks one player's avatar to nothing.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.views.AbstractImageServiceView;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.UserCareerLevelView;

import java.util.ArrayList;
import java.util.Iterator;

public final class CareerLevelListHolder {
    public PlayOffGroup adapter;
    public AppService3 service;
    public ArrayList items;

    /**
     * Scans linearly for the first player with the given id, and returns -1 when the adapter is
     * unset or no player matches.
     */
    public final int findPositionByUserId(long userId) {
        PlayOffGroup listAdapter = this.adapter;
        if (listAdapter != null) {
            for (int i = 0; i < listAdapter.players.size(); i++) {
                if (listAdapter.getPlayer(i).userId == userId) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final void addItemView(View view) {
        // A null view is skipped without adding a holder.
        if (view != null) {
            PlayerViewHolder holder = new PlayerViewHolder();
            holder.itemView = view;
            holder.avatarView = (AvatarView) view.findViewById(2131427532);
            holder.titleView = (TextView) view.findViewById(2131428815);
            holder.careerLevelView = (UserCareerLevelView) view.findViewById(2131427811);
            this.items.add(holder);
        }
    }

    /**
     * Expects userId to be present in the adapter, since the found position is used unchecked in
     * both the adapter and items.
     */
    public final void animateRemoval(long userId, boolean animate, AnimationTarget animationTarget) {
        int position = findPositionByUserId(userId);
        PlayOffPlayer userInfo = this.adapter.getPlayer(position);
        PlayerViewHolder holder = (PlayerViewHolder) this.items.get(position);
        ViewUtils.setSiblingsVisibility(holder.avatarView, 0, 4);
        // Scales the avatar from full size to zero on both axes.
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(holder.avatarView, PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f));
        ofPropertyValuesHolder.addListener(new AnimatorAdapter(holder, userInfo, animationTarget, 1));
        ofPropertyValuesHolder.start();
        // When animate is false, the animator is started and then ended at once, which jumps the
        // avatar to scale 0 and fires the end callbacks synchronously.
        if (animate) {
            return;
        }
        ofPropertyValuesHolder.end();
    }

    public final void setServices(AppService3 appService3) {
        ImageService iImages;
        ICareerService iCareerService;
        this.service = appService3;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            PlayerViewHolder holder = (PlayerViewHolder) it.next();
            AbstractImageServiceView avatarView = holder.avatarView;
            AppService3 appService = this.service;
            iImages = null;
            if (appService != null) {
                // A RemoteException is swallowed and leaves iImages null, so the row gets a null
                // image service.
                try {
                    iImages = appService.getImageService();
                } catch (RemoteException ignored) {
                }
            }
            avatarView.setImageService(iImages);
            UserCareerLevelView userCareerLevelView = holder.careerLevelView;
            // A row may have no career level view, in which case only the avatar is updated.
            if (userCareerLevelView != null) {
                AppService3 appService2 = this.service;
                iCareerService = null;
                if (appService2 != null) {
                    try {
                        iCareerService = appService2.getCareerService();
                    } catch (RemoteException ignored) {
                    }
                }
                userCareerLevelView.setUserCareerService(iCareerService);
            }
        }
    }
}
