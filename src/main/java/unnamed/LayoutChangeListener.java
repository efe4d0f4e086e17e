/*
 * Global-layout listener shared by two owners, chosen by kind. Kind 0 refits a content view to the
 * window's visible frame, held in a LayoutState. Kind 1 asks the gameplay activity to schedule
 * hiding its UI again. Any other kind does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.renlano.client.android.app.activities.GameplayActivity;

/**
 * A window's layout changed; kind picks the owner: 0 the chats' content is fitted to the part of
 * the window the keyboard leaves (LayoutState), 1 the game's system bars are hidden again.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                // target must be a LayoutState for kind 0 and a GameplayActivity for kind 1; any
                // other pairing throws ClassCastException.
                LayoutState state = (LayoutState) target;
                Rect frame = new Rect();
                state.contentView.getWindowVisibleDisplayFrame(frame);
                // Only a changed frame leads to a relayout; since requestLayout brings another
                // global layout, this check is what ends the cycle.
                if (!frame.equals(state.rect)) {
                    state.rect.set(frame);
                    // e.g. a 1920 px window with a 700 px keyboard gives the content 1220 px
                    state.contentParams.height = frame.height();
                    state.contentView.requestLayout();
                }
                return;
            }
            case 1:
                ((GameplayActivity) target).scheduleUiHide();
                return;
            default:
        }
    }
}
