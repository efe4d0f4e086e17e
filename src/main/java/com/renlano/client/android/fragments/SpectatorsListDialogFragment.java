/*
 * Keeps a live list of one table's spectators. When the service connects, the adapter gets the
 * image service and spectatorsListener is registered with the game service. The listener reports
 * the table through getTableId, and its callbacks bring a full list, single arrivals and
 * departures, and the listener's removal. Disconnection unregisters the listener, and its removal
 * closes the dialog.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.GameActionsService;
import unnamed.IntentFactory;
import unnamed.PlayerAvatarAdapter;
import unnamed.ItemMessage;
import unnamed.SpectatorsListListener;

/**
 * The players watching a table (argument "tableId"); the list follows them as they come and go, and
 * a tap opens a spectator's profile.
 */
public class SpectatorsListDialogFragment extends AppServiceDialogFragment implements AdapterView.OnItemClickListener {

    public long tableId;
    public PlayerAvatarAdapter spectatorsAdapter;
    public View emptyView;
    public GameActionsService gameService;
    public final SpectatorsListener spectatorsListener = new SpectatorsListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments are required; a missing "tableId" reads as 0.
        tableId = getArguments().getLong("tableId");
        // view type 0: rows are IPlayerInfo
        spectatorsAdapter = new PlayerAvatarAdapter(getActivity(), R.layout.online_players_list_row, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.spectators_list_dialog, null);
        ListView list = (ListView) root.findViewById(android.R.id.list);
        // Kept in a field; the list shows it while no spectator is known.
        emptyView = root.findViewById(android.R.id.empty);
        list.setEmptyView(emptyView);
        list.setAdapter(spectatorsAdapter);
        list.setOnItemClickListener(this);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.spectators_list_dialog_title);
        builder.view = root;
        // OK has no listener, so it only closes the dialog.
        builder.setPositiveButton(R.string.btn_ok, null);
        return builder.create();
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
        // A RemoteException stops the steps after it, so an early failure leaves the listener
        // unregistered and the list empty.
        try {
            spectatorsAdapter.setImageService(appService.getImageService());
            gameService = appService.getGameActionsService();
            gameService.addSpectatorsListListener(spectatorsListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        // Unregistering is attempted only if the game service was obtained. A failure there is
        // ignored, and the references are cleared anyway.
        if (gameService != null) {
            try {
                gameService.removeSpectatorsListListener(spectatorsListener);
            } catch (RemoteException e) {
            }
        }
        gameService = null;
        spectatorsAdapter.setImageService(null);
        appService = null;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's ItemMessage supplies the id; the profile opens and this dialog stays open.
        ItemMessage player = (ItemMessage) ((IPlayerInfo) parent.getItemAtPosition(position)).message;
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", player.userId);
        startActivity(intent);
    }

    /** The row of this spectator, matched by user id; -1 if the list has none. */
    public final int indexOf(IPlayerInfo spectator) {
        // A linear scan by user id, so a different IPlayerInfo object for the same player still
        // matches. With rows for users 7 and 9, a new object for user 9 returns 1.
        long userId = ((ItemMessage) spectator.message).userId;
        for (int i = 0; i < spectatorsAdapter.getCount(); i++) {
            if (((ItemMessage) ((IPlayerInfo) spectatorsAdapter.getItem(i)).message).userId == userId) {
                return i;
            }
        }
        return -1;
    }

    /** Gets the table's events on the service's thread and applies them to the list on the UI thread. */
    public final class SpectatorsListener extends Binder implements SpectatorsListListener {

        public SpectatorsListener() {
            // Registers this object under the listener's interface descriptor, so an in-process
            // queryLocalInterface with that descriptor returns it directly instead of a proxy.
            attachInterface(this, "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final long getTableId() {
            // Returns the tableId read from the arguments in onCreate.
            return tableId;
        }

        @Override
        public final void onSpectatorsListReceived(final List spectators) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A full list replaces whatever rows were there.
                    spectatorsAdapter.clear();
                    spectatorsAdapter.addAll(spectators);
                }
            });
        }

        @Override
        public final void onSpectatorShow(final IPlayerInfo spectator) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An arrival already in the list, matched by user id, is ignored, so no row is
                    // duplicated.
                    if (indexOf(spectator) < 0) {
                        spectatorsAdapter.add(spectator);
                    }
                }
            });
        }

        @Override
        public final void onSpectatorHide(final IPlayerInfo spectator) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int index = indexOf(spectator);
                    if (index >= 0) {
                        // Removes the adapter's own item at the matched row, since the incoming
                        // object may be a different instance for the same user. An unknown
                        // spectator is ignored.
                        spectatorsAdapter.remove(spectatorsAdapter.getItem(index));
                    }
                }
            });
        }

        @Override
        public final void onListenerRemoved() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // State loss is allowed because this can run after the activity has saved its
                    // state.
                    dismissAllowingStateLoss();
                }
            });
        }
    }
}
