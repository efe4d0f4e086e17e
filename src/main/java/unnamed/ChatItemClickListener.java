/*
 * Item click listener that switches on kind. Kind 0 forwards the parent and position to the
 * AppServiceListFragment's onItemClick2. Any other kind passes the whole click to the target as an
 * OnItemClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.AppServiceListFragment;

/**
 * Item clicks of a list: kind 0 goes to an AppServiceListFragment's onItemClick2, kind 1 to the
 * game chat's listener.
 */
public final class ChatItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public ChatItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The target's type must match its kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((AppServiceListFragment) target).onItemClick2(parent, position);
                return;
            default:
                ((AdapterView.OnItemClickListener) target).onItemClick(parent, view, position, id);
        }
    }
}
