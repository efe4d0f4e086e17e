/*
 * Reacts to the result of sending chips to a friend. If the fragment has left its activity nothing
 * happens. Otherwise a failure shows an error toast and a success redraws the friends list.
 */
package unnamed;

import com.renlano.client.android.app.activities.SendChipsActivity;
import com.renlano.client.android.app.base.R;

/**
 * Tells the user whether the chips went to the friend.
 */
public final class SendChipsResultListener implements ResultCallback {
    public final SendChipsActivity.SendChipsFriendsListFragment fragment;
    public final SendChipsTask task;

    public SendChipsResultListener(SendChipsActivity.SendChipsFriendsListFragment fragment, SendChipsTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void onResult(Object result) {
        // A detached fragment has no activity to show a toast on or a list to update, so the
        // result is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        // Only Boolean.TRUE counts as success; null or any other value shows the error.
        if (!Boolean.TRUE.equals(result)) {
            UiUtils.makeToast(fragment.getActivity(), R.string.operation_error, 0).show();
            return;
        }
        // On success the list is only redrawn from its current data; nothing is reloaded.
        fragment.friendsAdapter.notifyDataSetChanged();
    }
}
