/*
 * Shows the player's chip balance and hosts two lists: chips received from others, which can be
 * claimed, and friends to whom chips can be sent. The activity reads the balance from the client
 * state, shows it, and subscribes to later changes until it is destroyed. Each list fragment gets
 * its services when the app service connects, registers a listener on the balance observer, and
 * drops those references on disconnect. Item clicks run a claim task or a send task through
 * AsyncTaskRunner, with a progress indicator that cannot be cancelled.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AppService3;
import unnamed.AsyncTaskRunner;
import unnamed.BackButtonListener;
import unnamed.BalanceObserver;
import unnamed.BuddyEntry;
import unnamed.CareerInfo;
import unnamed.DispatchRunnable5;
import unnamed.FriendsListAdapter;
import unnamed.FriendsService;
import unnamed.PickContactRosterListener;
import unnamed.ReceiveChipsFinishListener;
import unnamed.ReceiveChipsResultListener;
import unnamed.ReceiveChipsTask;
import unnamed.ReceivedChipsAdapter;
import unnamed.ReceivedChipsItem;
import unnamed.SendChipsResultListener;
import unnamed.SendChipsTask;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class SendChipsActivity extends BaseAppServiceActivity implements BackButtonListener {

    public TextView cashChipsView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_chips);

        // The current balance is shown before subscribing, so the view has a value even if no
        // change ever arrives. The listener added here is removed in onDestroy.
        CareerInfo careerInfo = app.getClientState();

        cashChipsView = (TextView) findViewById(R.id.cashChips);
        showCashChips(careerInfo.chips);

        careerInfo.addListener(this);
    }

    @Override
    public final void onDestroy() {
        // The listener is removed before super.onDestroy, so the client state no longer holds this
        // activity once it is torn down.
        app.getClientState().removeListener(this);
        super.onDestroy();
    }

    public void showCashChips(long cashChips) {
        // Formats the balance with the shared StringUtils.numberFormat rather than printing the
        // raw long.
        cashChipsView.setText(StringUtils.numberFormat.format(cashChips));
    }

    @Override
    public final void onClientStateChanged(Object value, String property) {
        // Each change is handed to the UI thread, wrapped with the property, the new value and the
        // code 15, because views may only be updated there.
        runOnUiThread(new DispatchRunnable5(this, property, value, 15));
    }

    public static class ReceiveChipsListFragment extends AppServiceListFragment implements AdapterView.OnItemClickListener {
        public ReceivedChipsAdapter adapter2;
        public BalanceObserver chipsService;
        public ReceivedChipsListener chipsListener;

        /**
         * Static helper that takes the fragment explicitly. It makes emptyView visible only while
         * the adapter has no items, and does nothing when the view or emptyView is absent.
         */
        public static void updateEmptyView(ReceiveChipsListFragment fragment) {
            View view = fragment.getView();
            if (view != null) {
                boolean empty = fragment.adapter2.items.size() == 0;
                Handler handler = ViewUtils.mainHandler;
                View emptyView = view.findViewById(R.id.emptyView);
                if (emptyView != null) {
                    ViewUtils.setVisibleOrInvisible(emptyView, empty);
                }
            }
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // The adapter is created before any service connection, so onAppServiceConnected can
            // write its image and profile services into it.
            adapter2 = new ReceivedChipsAdapter(getActivity(), R.layout.send_chips_received_chips_list_row);
            setListAdapter(adapter2);
            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.send_chips_received_chips_list_fragment, container, false);
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // ensureList runs first so that listView is set before the click listener is attached.
            ensureList();
            listView.setOnItemClickListener(this);
        }

        @Override
        public final void onAppServiceConnected(AppService3 appService) {
            this.appService = appService;
            // A RemoteException from any service call is caught, and fields assigned before the
            // failing call keep their values.
            try {
                chipsService = appService.getBalanceObserver();
                adapter2.imageService = appService.getImageService();
                adapter2.userProfileService = appService.getUserProfileService();
                // The listener is created once and reused across reconnects. Each connect adds it
                // again, and each disconnect removes it.
                if (chipsListener == null) {
                    chipsListener = new ReceivedChipsListener(this);
                }
                chipsService.addListener(chipsListener);
            } catch (RemoteException e) {
            }
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ReceivedChipsItem item = (ReceivedChipsItem) parent.getItemAtPosition(position);
            CareerInfo careerInfo = getBaseApplication().getClientState();
            int itemId = item.id;

            ReceiveChipsTask action = new ReceiveChipsTask(getActivity(), appService, itemId);
            // The client state is set inactive before the claim runs, and careerInfo is also
            // passed to the result listener together with the task and item id.
            careerInfo.setActive(false);

            AsyncTaskRunner runner = new AsyncTaskRunner(getFragmentManager(), action, null);
            // The runner cannot be cancelled and shows progress, so the user waits for the claim.
            // The finish listener receives the tapped item.
            Boolean b = false;
            runner.cancelable = b;
            runner.showProgress = true;
            runner.listener = new ReceiveChipsResultListener(this, action, itemId, careerInfo);
            runner.finishListener = new ReceiveChipsFinishListener(this, item);
            runner.execute();
        }

        @Override
        public final void onServiceDisconnected() {
            try {
                adapter2.imageService = null;
                adapter2.userProfileService = null;
                chipsService.removeListener(chipsListener);
            } catch (RemoteException e) {
            }
            // These references are cleared after the try block, so they are null after a
            // disconnect even when removeListener throws.
            chipsService = null;
            appService = null;
        }
    }

    /**
     * Lists friends in a send-chips row layout; tapping a friend sends chips to that friend's user
     * id.
     */
    public static class SendChipsFriendsListFragment extends AppServiceListFragment implements AdapterView.OnItemClickListener {
        public static final int NONE = 0;
        public FriendsListAdapter friendsAdapter;
        public BalanceObserver chipsService;
        public FriendsService friendsService;
        public FriendsChipsListener chipsListener;
        public boolean noFriendsShown = false;
        public View noFriendsView;
        public PickContactRosterListener friendsHelper;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // The adapter gets the current user id. friendsHelper links roster updates to this
            // adapter and to FriendsRosterCallback. Both exist before any connection, so
            // onAppServiceConnected can register the helper.
            friendsAdapter = new FriendsListAdapter(getActivity(), R.layout.send_chips_friends_list_row_send_chips, getUserId(), null, 1);
            int mode = FriendsListAdapter.DEFAULT_MODE;
            friendsAdapter.setMode(mode);
            friendsAdapter.actionListener = new FriendsAdapterListener(this);
            setListAdapter(friendsAdapter);

            friendsHelper = new PickContactRosterListener(friendsAdapter, new FriendsRosterCallback(this), true, false);
            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.send_chips_friends_list_fragment, container, false);
            noFriendsView = view.findViewById(R.id.noFriendsView);
            // noFriendsView is looked up before the first update so that this call can set its
            // visibility. noFriendsShown starts false, so this call with true always takes effect.
            updateNoFriendsView(true);
            return view;
        }

        @Override
        public final void onAppServiceConnected(AppService3 appService) {
            this.appService = appService;
            try {
                friendsService = appService.getFriendsService();
                chipsService = appService.getBalanceObserver();
                friendsAdapter.imageService = appService.getImageService();
                friendsAdapter.setMessageService(appService.getOnlineStatusService());
                friendsAdapter.userProfileService = appService.getUserProfileService();
                if (chipsListener == null) {
                    chipsListener = new FriendsChipsListener(this);
                }
                chipsService.addListener(chipsListener);

                // Called with false once the services are available, and before the roster
                // listener is added.
                updateNoFriendsView(false);
                friendsService.addRosterListener(friendsHelper);
            } catch (RemoteException e) {
            }
        }

        @Override
        public final void onServiceDisconnected() {
            try {
                // The roster listener is removed first, then the adapter services, then the
                // balance listener.
                friendsService.removeRosterListener(friendsHelper);
                friendsAdapter.imageService = null;
                friendsAdapter.setMessageService(null);
                friendsAdapter.userProfileService = null;
                chipsService.removeListener(chipsListener);
            } catch (RemoteException e) {
            }
            chipsService = null;
            friendsService = null;
            appService = null;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            BuddyEntry item = (BuddyEntry) parent.getItemAtPosition(position);
            long userId = item.userId;

            // The task is bound to the tapped friend's userId. Unlike the claim list, no finish
            // listener is set and the client state is not touched.
            SendChipsTask task = new SendChipsTask(getActivity(), appService, userId);

            AsyncTaskRunner runner = new AsyncTaskRunner(getFragmentManager(), task, null);
            Boolean b = false;
            runner.cancelable = b;
            runner.showProgress = true;
            runner.listener = new SendChipsResultListener(this, task);
            runner.execute();
        }

        /**
         * Acts only when the requested state differs from noFriendsShown, so repeated calls with
         * the same value do nothing. The view receives the negated flag: true leads to
         * setVisibleOrGone(view, false), and false leads to setVisibleOrGone(view, true). If
         * noFriendsView is null the flag still changes, so a later call with the same value will
         * not retry.
         */
        public final void updateNoFriendsView(final boolean showImmediately) {
            if (noFriendsShown != showImmediately) {
                noFriendsShown = showImmediately;
                if (noFriendsView != null) {
                    ViewUtils.setVisibleOrGone(noFriendsView, !showImmediately);
                }
            }
        }
    }

    public void onRowSelected(View view, long id) {
    }

}
