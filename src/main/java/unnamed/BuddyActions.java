/*
 * Decides whether the fragment shows its invite view on each change of the friends adapter. A
 * click on a view tagged with a BuddyEntry starts the chat activity with that buddy's address and
 * name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * The buddies list's reactions: the invite view shows while the list is empty, and a tap on a
 * buddy's avatar opens the chat with the buddy.
 */
public final class BuddyActions implements FriendsListListener, View.OnClickListener {
    public final BuddiesFragment fragment;

    public BuddyActions(BuddiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFriendsListChanged(FriendsListAdapter adapter) {
        // true hides the invite view
        fragment.setEmptyViewVisible(adapter.items.size() > 0);
    }

    @Override
    public final void onClick(View v) {
        BuddyEntry entry = (BuddyEntry) v.getTag(R.id.tag_value);
        // A view with no entry tag, or a fragment no longer attached to an activity, does nothing,
        // because the fragment cannot start an activity while detached.
        if (entry == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
        intent.putExtra("contactJid", entry.numberText);
        intent.putExtra("contactName", entry.name);
        fragment.startActivity(intent);
    }
}
