/*
 * The activity only sets its layout. The nested FriendsListFragment does the work. It builds a
 * list adapter with row, click and long-click handlers and wraps it in a roster listener. When the
 * app service connects, it gives the adapter its services and registers that listener with the
 * friends service. On disconnect it unregisters the listener and clears the services. An
 * empty-state view is toggled through updateNoFriendsView, and tapping a row opens that friend's
 * profile.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;

import unnamed.ActivityHost;
import unnamed.AppService3;
import unnamed.BuddyEntry;
import unnamed.FriendsListAdapter;
import unnamed.FriendsService;
import unnamed.IntentFactory;
import unnamed.PickContactRosterListener;
import unnamed.ViewUtils;

public class FriendsActivity extends BaseAppServiceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friends);
    }

    public static class FriendsListFragment extends AppServiceListFragment
            implements AdapterView.OnItemClickListener {

        public static final int NONE = 0;

        public FriendsService friendsService;
        public FriendsListAdapter friendsAdapter;
        public PickContactRosterListener friendsListHelper;
        public View noFriendsView;
        /**
         * Starts false. It is compared with the new value so that the view is touched only on a
         * change.
         */
        public boolean hasFriends;
        public ActivityHost friendsManager;

        /**
         * Example: onCreateView passes true, so the value goes from false to true and the empty
         * view is hidden. A later connect passes false, so the empty view is shown. Passing the
         * current value again does nothing.
         */
        public final void updateNoFriendsView(boolean newHasFriends) {
            if (hasFriends != newHasFriends) {
                hasFriends = newHasFriends;
                if (noFriendsView != null) {
                    ViewUtils.setVisibleOrGone(noFriendsView, !newHasFriends);
                }
            }
        }

        @Override
        public final void onAppServiceConnected(AppService3 appService) {
            // Set before the try block, so it stays stored even if a service lookup throws.
            this.appService = appService;
            try {
                friendsService = appService.getFriendsService();
                friendsAdapter.imageService = appService.getImageService();
                friendsAdapter.setGameActionsService(appService.getGameActionsService());
                friendsAdapter.setMessageService(appService.getMessageService());
                friendsAdapter.userProfileService = appService.getUserProfileService();

                // Each connect marks the list as having no friends, which shows the empty-state
                // view.
                updateNoFriendsView(false);

                // The listener is registered only after the adapter has received all its services.
                friendsService.addRosterListener(friendsListHelper);
            } catch (RemoteException e) {
            }
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // The adapter and roster listener are built before super.onCreate, so both already
            // exist for any base-class work that runs during it.
            friendsAdapter = new FriendsListAdapter((BaseActivity) getActivity(), R.layout.friends_list_row_offline, getUserId(),
                    new FriendsRowCallback(this), 0);
            friendsAdapter.setComparator(FriendsListAdapter.DEFAULT_COMPARATOR);
            friendsAdapter.clickListener = new FriendClickListener(this);
            friendsAdapter.longClickListener = new FriendLongClickListener();
            setListAdapter(friendsAdapter);

            friendsListHelper = new PickContactRosterListener(
                    friendsAdapter, new FriendsRosterCallback(this), true, false);

            BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();

            friendsManager = new ActivityHost(activity);

            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.friends_list_fragment, container, false);
            noFriendsView = v.findViewById(R.id.noFriendsView);
            // The empty view starts hidden. This only takes effect if hasFriends was still false;
            // otherwise the view keeps whatever visibility the layout gives it.
            updateNoFriendsView(true);
            return v;
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The list must be ensured before listView is used on the next line.
            ensureList();
            listView.setOnItemClickListener(this);
        }

        @Override
        public final void onServiceDisconnected() {
            try {
                // The listener is unregistered first. After that the adapter's services are
                // cleared, then this fragment's service fields.
                friendsService.removeRosterListener(friendsListHelper);
                friendsAdapter.imageService = null;
                friendsAdapter.setMessageService(null);
                friendsAdapter.setGameActionsService(null);
                friendsAdapter.userProfileService = null;
            } catch (RemoteException e) {
            }
            friendsService = null;
            appService = null;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
            // Rows are BuddyEntry objects. The profile screen receives the friend's id under
            // "userId".
            BuddyEntry friendEntry = (BuddyEntry) parent.getItemAtPosition(position);
            long friendUserId = friendEntry.userId;
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", friendUserId);
            startActivity(intent);
        }
    }
}
