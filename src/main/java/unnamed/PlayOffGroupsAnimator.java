/*
 * Carries one table step's settings to ActionRunnable2, which does the showing, and makes sure its
 * end action runs once. start hands this object to ActionRunnable2 with kind 20. The step ends
 * either through a direct call to complete or through scheduleUpdate, which posts complete on the
 * fragment's content view after a delay.
 */
package unnamed;

import com.renlano.client.android.app.activities.PlayOffTableFragment;

/**
 * Shows a tour's groups on the play-off table (ActionRunnable2 kinds 20 and 19): the players who
 * have just become active leave their places, then the titles show, and endAction runs once the
 * step is over.
 */
public final class PlayOffGroupsAnimator {
    public final PlayOffTableFragment fragment;
    public final PlayOffTour info;
    public final boolean visible;
    public final boolean animated;
    public final Runnable endAction;
    public boolean completed;

    public PlayOffGroupsAnimator(PlayOffTableFragment fragment, PlayOffTour info, boolean visible, boolean animated, Runnable endAction) {
        this.fragment = fragment;
        this.info = info;
        this.visible = visible;
        this.animated = animated;
        this.endAction = endAction;
    }

    public final void start() {
        new ActionRunnable2(this, 20).run();
    }

    /** Runs endAction, once. */
    public final void complete() {
        // Both a direct call and a scheduled one can arrive, and the completed flag keeps
        // endAction from running twice.
        if (completed) {
            return;
        }
        completed = true;
        if (endAction != null) {
            endAction.run();
        }
    }

    /** The step completes delay ms from now. */
    public final void scheduleUpdate(int delay) {
        fragment.contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                complete();
            }
        }, delay);
    }
}
