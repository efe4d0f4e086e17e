/*
 * Lists the user's contacts from the messaging service's roster and hands the tapped one to the
 * host activity. onCreate builds the adapter and the roster listener with the filter flags.
 * onAppServiceConnected gives the adapter its image and profile services and registers the
 * listener, which fills the adapter; onServiceDisconnected undoes all of this.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.FriendsRosterCallback;
import com.renlano.client.android.app.base.R;

import unnamed.AppService3;
import unnamed.BuddyEntry;
import unnamed.FriendsListAdapter;
import unnamed.PickContactRosterListener;
import unnamed.RosterEntryCallback;
import unnamed.RosterMessagingService;

/**
 * Lets the user pick one of their contacts, as a dialog (to start a chat) or as a tab (to invite).
 * Arguments: "isOnlyFriends" lists only mutual friends, "isOnlyOnline" only those online. The pick
 * goes to the hosting screen, a RosterEntryCallback, with these arguments.
 */
public class PickContactDialog extends AppServiceDialogFragment implements AdapterView.OnItemClickListener {

    public FriendsListAdapter contactsAdapter;
    public PickContactRosterListener rosterListener;
    public RosterMessagingService messagingService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments, or with a key missing, the list shows only friends and includes those
        // who are offline.
        boolean onlyFriends = args == null || args.getBoolean("isOnlyFriends", true);
        boolean onlyOnline = args != null && args.getBoolean("isOnlyOnline", false);
        contactsAdapter = new FriendsListAdapter(getActivity(), R.layout.buddies_list_row, getUserId(), null, 0);
        contactsAdapter.setComparator(FriendsListAdapter.DEFAULT_COMPARATOR);
        rosterListener = new PickContactRosterListener(contactsAdapter, new FriendsRosterCallback(this), onlyFriends, onlyOnline);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getShowsDialog()) {
            // Embedded as a tab, the fragment has no dialog, so the title is set only in dialog
            // mode.
            getDialog().setTitle(R.string.pick_contact_dialog_title);
        }
        View root = inflater.inflate(R.layout.pick_contact_dialog, container, false);
        ListView list = (ListView) root.findViewById(android.R.id.list);
        // The empty view shows while the adapter has no rows, for instance before the service
        // connects.
        list.setEmptyView(root.findViewById(android.R.id.empty));
        list.setAdapter(contactsAdapter);
        list.setOnItemClickListener(this);
        return root;
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
        // A RemoteException silently skips the remaining steps. If an early call fails, the roster
        // listener is never added and the list stays empty.
        try {
            contactsAdapter.imageService = appService.getImageService();
            contactsAdapter.setUserProfileService(appService.getUserProfileService());
            messagingService = appService.getMessagingService();
            messagingService.addRosterListener(rosterListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        // The listener is removed only if registration got as far as fetching the messaging
        // service. The references are then cleared so the adapter stops using the disconnected
        // services.
        if (messagingService != null) {
            try {
                messagingService.removeRosterListener(rosterListener);
            } catch (RemoteException e) {
            }
        }
        messagingService = null;
        contactsAdapter.imageService = null;
        contactsAdapter.setUserProfileService(null);
        appService = null;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BuddyEntry entry = (BuddyEntry) parent.getItemAtPosition(position);
        Activity activity = getActivity();
        // Rows without a roster entry are ignored; the fragment's own arguments go along with the
        // pick.
        if (activity instanceof RosterEntryCallback && entry.rosterEntry != null) {
            ((RosterEntryCallback) activity).onRosterEntry(entry.rosterEntry, getArguments());
        }
        if (getShowsDialog()) {
            // Dismissing with state loss allowed still works after the activity has saved its
            // state. In tab mode the list stays on screen.
            dismissAllowingStateLoss();
        }
    }
}
