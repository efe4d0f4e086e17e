package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The players of a play-off group (adapter), one child view each, tagged with the player's user id.
 */
public class PlayOffGroupView extends LinearLayout {
    public PlayOffGroup adapter;

    public PlayOffGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the user's view off the group, fading it out over 500 ms when animated; done runs once
     * it is gone (at once when the user has no view here).
     */
    public final void animateRemoval(long userId, boolean animated, final Runnable done) {
        final View view = findViewWithTag(Long.valueOf(userId));
        if (view == null) {
            done.run();
            return;
        }
        if (!animated) {
            view.setVisibility(View.INVISIBLE);
            done.run();
            return;
        }
        view.animate().alpha(0.0f).setDuration(500L).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
                view.setAlpha(1.0f);
                done.run();
            }
        });
    }
}
