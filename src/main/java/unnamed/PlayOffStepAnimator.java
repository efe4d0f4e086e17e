package unnamed;

import android.view.View;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import com.renlano.client.android.app.activities.PlayOffTableFragment;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Runs one animated step of the play-off table. onStart shows the table root, fades the play-off
 * holder in, and calls advance. advance finds the player at position among all groups taken in
 * order, looks up the view holder for that player's tour and group, and starts its removal
 * animation with a completion wrapped in an AnimationTarget. Once position reaches the fragment's
 * data item count, advance runs the completion directly. A cancel still runs the end action.
 */
public final class PlayOffStepAnimator extends AnimatorStep
{
    /**
     * Index into the players of every group taken in order, which advance compares against the
     * count of the fragment's data items.
     */
    public int position;

    public final PlayOffTour groups;
    public final Runnable endAction;
    public final PlayOffTableFragment fragment;

    public PlayOffStepAnimator(PlayOffTableFragment fragment, PlayOffTour groups, Runnable endAction)
    {
        super(1);
        this.fragment = fragment;
        this.groups = groups;
        this.endAction = endAction;
    }

    @Override
    public final boolean isCancelable()
    {
        return false;
    }

    @Override
    public final void onCancel()
    {
        // Even on cancel the end action runs, so whatever waits on this step can continue.
        StringUtils.runAction(endAction);
    }

    @Override
    public final void onStart()
    {
        LayoutHolder holder = fragment.layoutHolder;
        View view = holder.root;
        view.setVisibility(View.VISIBLE);
        // Fade mode 1 is Fade.IN, and the 500 ms transition covers the visibility change just
        // made.
        TransitionManager.go(fragment.playOffHolder, new Fade(1).setDuration(500));
        advance(new ActionRunnable2(this, 21));
    }

    /** The step's end action runs delay ms from now. */
    public final void scheduleUpdate(int delay)
    {
        fragment.contentView.postDelayed(endAction, delay);
    }

    public final void advance(ActionRunnable2 completion)
    {
        int tourSize = fragment.dataHolder.items.size();

        if (position < tourSize)
        {
            // find the entry at the current position, counting through all groups in order
            PlayOffPlayer entry = null;
            // With two groups of four players, position 5 counts down through the first group and
            // stops on the second player of the second group.
            int remaining = position;
            search:
            for (int groupIndex = 0; groupIndex < groups.groups.size(); groupIndex++)
            {
                PlayOffGroup candidate = groups.getGroup(groupIndex);
                for (int entryIndex = 0; entryIndex < candidate.players.size(); entryIndex++)
                {
                    if (remaining == 0)
                    {
                        entry = candidate.getPlayer(entryIndex);
                        break search;
                    }
                    remaining--;
                }
            }
            AnimationTarget animationTarget = new AnimationTarget(new RunnableTask(13, this, completion), 0, 1);
            long playerId = entry.userId;
            // find the group that holds this player
            PlayOffGroup group = null;
            found:
            for (int i = 0; i < groups.groups.size(); i++)
            {
                PlayOffGroup candidate = groups.getGroup(i);
                Iterator iterator = candidate.players.iterator();
                while (iterator.hasNext())
                {
                    if (((PlayOffPlayer) iterator.next()).userId == playerId)
                    {
                        group = candidate;
                        break found;
                    }
                }
            }
            int tourIndex = groups.tourNumber;
            int groupIndex2 = group.groupNumber;
            // The holder key joins the tour and group numbers; for example, tour 2 and group 3
            // give "Tour2Group3".
            CareerLevelListHolder playOffTourGroupHolder = (CareerLevelListHolder) ((HashMap<?, ?>) fragment.layoutHolder.groupViews).get("Tour" + tourIndex + "Group" + groupIndex2);
            if (playOffTourGroupHolder.adapter != group)
            {
                playOffTourGroupHolder.adapter = group;
            }
            long entryId = entry.userId;
            animationTarget.addPending();
            playOffTourGroupHolder.animateRemoval(entryId, true, animationTarget);
        }
        else
        {
            // Past the last data item nothing is animated and the completion runs at once.
            completion.run();
        }
    }
}
