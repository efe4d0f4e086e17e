/*
 * Dispatches callbacks from several screens through one class, choosing how to cast target and
 * what to do by kind. Each callback method handles only its own kinds and returns silently for any
 * other. A kind is therefore useful only with the callback its owner registers it for: onResult
 * for 2, 9, 16, 17 and 18, onSelectionChanged for 3, onFriendsListChanged for 6, and run for 15,
 * 26 and 27. Results signal failure as null, and the screens answer a failure with an error toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.activities.GammonPlayWithFriendActivity;
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonLeagueCompetitionResultDialog;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.payment.IContentBuyResponse;

/**
 * One listener object for several screens; kind picks the owner and the work: 2 a purchase's
 * server order (CallbackRouter), 3 the chats' selection (remembered for the next visit), 6 the
 * users found by the buddies search, 9 a sent complaint, 15 a new message in a table's chat,
 * 16 an invitation to a pair game, 17 a tournament found for a deep link, 18 a league award
 * taken, 26 and 27 an outside library's event that runs the wrapped task.
 */
public final class AdapterListener implements ResultCallback, SelectionListener, FriendsListListener, Runnable {
    public final Object target;
    public final int kind;

    public AdapterListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** An outside SDK's holder of a value (kind 0: no work here). */
    public AdapterListener(Object target) {
        // Kind 0 matches no case, so every callback of such an object returns at once.
        this(target, 0);
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 2:
                ((CallbackRouter) target).handleBuyResponse((IContentBuyResponse) result);
                return;
            case 9: {
                ComplaintToUserActivity activity = (ComplaintToUserActivity) target;
                // On failure the complaint screen shows the error and stays open; only success
                // closes it.
                if (result == null) {
                    UiUtils.makeToast(activity, R.string.operation_error, 0).show();
                    return;
                }
                activity.finish();
                return;
            }
            case 16: {
                // Sent: the server starts the game when the friend accepts; the screen's work is
                // done.
                GammonPlayWithFriendActivity activity = (GammonPlayWithFriendActivity) target;
                if (result == null) {
                    UiUtils.makeToast(activity, R.string.operation_error, 0).show();
                    return;
                }
                activity.finish();
                return;
            }
            case 17: {
                // The same as a deep link with the id: close, then show the tournament found.
                HandleDeepLinkingActivity activity = (HandleDeepLinkingActivity) target;
                // A null result becomes id 0. For example, 42 closes the screen and opens the
                // tournament info with tournamentId 42, while null or 0 only closes it.
                long id = result != null ? ((Long) result).longValue() : 0L;
                activity.finish();
                if (id > 0) {
                    Intent showIntent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                    showIntent.putExtra("tournamentId", id);
                    activity.startActivity(showIntent);
                }
                return;
            }
            case 18: {
                GammonLeagueCompetitionResultDialog dialog = (GammonLeagueCompetitionResultDialog) target;
                Activity activity = dialog.getActivity();
                // The toast needs an attached activity, and the dialog is dismissed whether or not
                // the award succeeded.
                if (result == null && activity != null) {
                    UiUtils.makeToast(activity, R.string.operation_error, 0).show();
                }
                dialog.dismissSafely();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onSelectionChanged(Object item) {
        if (kind == 3) {
            // The target is a DispatchRunnable5 whose own target is the ChatState, and that
            // ChatState's activity gives the preferences. A null item stores null, which clears
            // the remembered chat, and apply writes in the background.
            ChatState chatState = (ChatState) ((DispatchRunnable5) target).target;
            // The next opening of the chats selects this chat again (unless one has unread
            // messages).
            PreferenceManager.getDefaultSharedPreferences(chatState.activity).edit()
                    .putString("lastSelectedChat", item != null ? ((ContactEntry) item).address : null)
                    .apply();
        }
    }

    @Override
    public final void onFriendsListChanged(FriendsListAdapter adapter) {
        if (kind == 6) {
            // The search section shows only while the search found someone.
            ViewUtils.setVisibleOrGone(((BuddiesFragment) target).globalSearchView, adapter.items.size() > 0);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15: {
                // The table chat keeps its newest message in sight.
                GameFragment fragment = (GameFragment) target;
                // Guards against a missing view, a missing adapter and an empty chat; with 5
                // messages the list selects index 4.
                if (fragment.chatList != null && fragment.chatAdapter != null && fragment.chatAdapter.getCount() > 0) {
                    fragment.chatList.setSelection(fragment.chatAdapter.getCount() - 1);
                }
                return;
            }
            case 26:
            case 27:
                ((Runnable) target).run();
                return;
            default:
                return;
        }
    }
}
