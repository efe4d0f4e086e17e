/*
 * Reacts only when a finger starts scrolling a list, ignoring flings and idle, and then does the
 * owner-specific action that kind picks. target is cast to the owner type that matches kind, so
 * the two must be passed together consistently.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * A list began to scroll; kind picks the owner: 0 the buddies list, which puts the keyboard of
 * its filter away, 1 a table's chat, where a touch that scrolls is no tap on a message.
 */
public final class ListScrollListener implements AbsListView.OnScrollListener {
    public final Object target;
    public final int kind;

    public ListScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_TOUCH_SCROLL) {
            return;
        }
        switch (kind) {
            case 0: {
                BuddiesFragment fragment = (BuddiesFragment) target;
                // The filter field may not exist yet; without it there is no window token to hide
                // the keyboard from.
                if (fragment.filterEditText != null) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(fragment.filterEditText.getWindowToken(), 0);
                }
                return;
            }
            // Here target must be the ChatTouchListener itself, whose pressed flag is cleared.
            case 1:
                ((ChatTouchListener) target).pressed = false;
                return;
            // Other kinds do nothing.
            default:
        }
    }

    /**
     * Only the start of a touch scroll matters, not position changes.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
