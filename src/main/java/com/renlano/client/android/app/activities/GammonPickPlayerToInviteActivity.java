/*
 * Lets the user pick a friend to invite and hands that friend's id and nick back to the calling
 * activity as its result. The nested list fragment builds a friends adapter and a roster listener
 * in onCreate. When the app service connects, it gives the adapter the image, game-action, profile
 * and messaging services and registers the listener with the friends service; disconnecting undoes
 * both steps. A roster entry passed to onRosterEntry is reduced to its number and name and sent on
 * to onPlayerPicked, which sets the result and closes the activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.ActivityHost;
import unnamed.AppService3;
import unnamed.FriendsListAdapter;
import unnamed.FriendsService;
import unnamed.InviteMode;
import unnamed.PickContactRosterListener;
import unnamed.RosterEntryCallback;
import unnamed.RosterPickListener;
import unnamed.ViewUtils;

public class GammonPickPlayerToInviteActivity extends BaseAppServiceActivity
        implements RosterPickListener, RosterEntryCallback {

    /**
     * Puts the pick into a result intent under "userId" and "nick", reports RESULT_OK and
     * finishes, so the caller receives the pair in its activity-result callback.
     */
    @Override
    public final void onPlayerPicked(long l, String s) {
        Intent data = new Intent();
        data.putExtra("userId", l);
        data.putExtra("nick", s);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Turns a roster entry into the (number, name) pair that onPlayerPicked takes and does nothing
     * else.
     */
    @Override
    public final void onRosterEntry(IRosterEntry rosterEntry, Bundle bundle) {
        long l;
        String s;
        l = rosterEntry.getNumber();
        s = rosterEntry.name;
        onPlayerPicked(l, s);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131624502);
    }

    /**
     * Friend list shown inside the activity; its adapter and roster listener exist from onCreate
     * on, but the adapter's services are set only while the app service is connected.
     */
    public static class PickFriendToInviteListFragment extends AppServiceListFragment implements
            AdapterView.OnItemClickListener {
        public FriendsListAdapter friendsAdapter;
        public PickContactRosterListener selectionHelper;
        public FriendsService rosterService;
        public View emptyView2;
        public boolean loaded;

        /**
         * Acts only when the flag really changes, so repeated calls with the same value do
         * nothing; emptyView2 is visible exactly when loaded is false, and is skipped if it has
         * not been inflated yet.
         */
        public final void setLoaded(boolean value) {
            if (loaded != value) {
                loaded = value;
                if (emptyView2 != null) {
                    ViewUtils.setVisibleOrGone(emptyView2, !value);
                }
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View view = inflater.inflate(2131624503, container, false);
            emptyView2 = view.findViewById(2131428817);
            // loaded starts out false, so this call changes it and hides the empty view just
            // found; setLoaded(false) on service connection shows it again.
            setLoaded(true);
            // friendsAdapter is built in onCreate, which the fragment lifecycle runs before
            // onCreateView, so it is already set here.
            friendsAdapter.inviteMode = InviteMode.INVITE_TO_TABLE;
            return view;
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The list is set up first, so listView can take the item click listener on the next
            // line.
            ensureList();
            listView.setOnItemClickListener(this);
        }

        @Override
        public final void onItemClick(AdapterView<?> a, View v, int position, long id) {
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // The adapter, its callbacks and the roster listener are all built before
            // super.onCreate; the roster listener is given this adapter, and the same listener
            // instance is later added to and removed from the friends service.
            friendsAdapter = new FriendsListAdapter((BaseActivity) getActivity(), 2131624507, getUserId(),
                    new PickFriendAdapterCallback(this), 1);
            friendsAdapter.setMode(FriendsListAdapter.DEFAULT_MODE);
            friendsAdapter.actionListener = new PickFriendActionListener(this);
            friendsAdapter.itemBinder = new PickFriendItemBinder();
            setListAdapter(friendsAdapter);
            selectionHelper = new PickContactRosterListener(friendsAdapter, new PickFriendRosterCallback(this), true, false);
            new ActivityHost((BaseAppServiceActivity) getActivity());
            super.onCreate(savedInstanceState);
        }

        @Override
        public final void onAppServiceConnected(AppService3 appService) {
            // Kept in the inherited field and cleared again in onServiceDisconnected.
            this.appService = appService;
            try {
                rosterService = appService.getFriendsService();
                // Hand the services to the adapter
                friendsAdapter.imageService = appService.getImageService();
                friendsAdapter.setGameActionsService(appService.getGameActionsService());
                friendsAdapter.setUserProfileService(appService.getUserProfileService());
                friendsAdapter.messagingService = appService.getMessagingService();
                // Sets loaded back to false, which makes the empty view visible.
                setLoaded(false);
                // Listen for roster changes
                rosterService.addRosterListener(selectionHelper);
            } catch (RemoteException e) {
            }
        }

        @Override
        public final void onServiceDisconnected() {
            try {
                // Removes the same listener instance that was added on connection, then clears the
                // adapter's services; rosterService and appService are set to null even if a
                // remote call throws, because those assignments come after the try.
                rosterService.removeRosterListener(selectionHelper);
                friendsAdapter.imageService = null;
                friendsAdapter.setUserProfileService(null);
                friendsAdapter.setGameActionsService(null);
                friendsAdapter.messagingService = null;
            } catch (RemoteException e) {
            }
            rosterService = null;
            appService = null;
        }
    }
}
