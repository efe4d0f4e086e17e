/*
 * Moves one checker between two adapters in step with an animation. When it starts, the first
 * checker leaves the source adapter. When it ends, the checker lands on the board adapter at the
 * stored position, and a follow-up action is posted to the layout.
 */
package unnamed;

import android.animation.Animator;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.CheckersLayout;

public final class CheckersAnimatorListener extends AnimatorListenerBase {
    public final boolean reset;
    public final GammonBoardController holder;
    public final CheckerAdapter adapter;
    public final CheckerAdapter boardAdapter;
    public final int position;
    public final ImageView image;
    public final CheckersLayout layout;
    public final Runnable action;

    public CheckersAnimatorListener(GammonBoardController holder, CheckerAdapter adapter, boolean reset, CheckerAdapter boardAdapter, int position, CheckersLayout layout, ImageView image, Runnable action) {
        this.holder = holder;
        this.adapter = adapter;
        this.reset = reset;
        this.boardAdapter = boardAdapter;
        this.position = position;
        this.layout = layout;
        this.image = image;
        this.action = action;
    }


    @Override
    public final void onEnd(final Animator animator) {
        boolean reset = this.reset;
        CheckerAdapter boardAdapter = this.boardAdapter;
        // Without reset, the board's current selection is cleared before the checker is placed.
        if(!reset) {
            boardAdapter.clearSelection();
        }
        // The int position is narrowed to a byte, so values above 127 wrap; for example, 130
        // becomes -126.
        boardAdapter.addChecker((byte) this.position);
        boardAdapter.notifyDataSetChanged();
        // The deferred action receives this listener, and with it every field. Posting queues it
        // on the UI thread, so it runs after onEnd returns.
        DeferredAction deferredAction = new DeferredAction(this, 12);
        this.layout.post(deferredAction);
    }

    @Override
    public final void onStart() {
        CheckerAdapter adapter = this.adapter;
        // With no checkers left, nothing is removed and no refresh happens.
        if(adapter.checkers.size() > 0) {
            adapter.removeChecker((Byte) adapter.checkers.get(0));
            adapter.notifyDataSetChanged();
        }
    }


}
