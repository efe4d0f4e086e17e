/*
 * Binder that the game service calls with a table's events. Calls arrive off the UI thread, so
 * each callback wraps the fragment call in runOnUiThread, and the fragment handles seats, place
 * actions and game actions on its own thread. The bundle and list are handed on unchanged.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;

/**
 * What the game service tells a table's screen, handed on on the screen's thread: the seats
 * (onSessionListReceived), a place's action with its seat (onMessage) and a game action (onNotice), as
 * Table sends them.
 */
public final class GameActionsCallback extends Binder implements SessionCallback {
    public final GameFragment fragment;

    public GameActionsCallback(GameFragment fragment) {
        this.fragment = fragment;
        // Registering the listener descriptor lets a lookup in this process get this object back
        // instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.gameservice.entities.GameActionsListener");
    }

    @Override
    public final IBinder asBinder() {
        // The object is its own binder; that binder is what the service keeps for the table.
        return this;
    }

    @Override
    public final void onSessionListReceived(final Bundle bundle, final ArrayList places) {
        // bundle and places are final so the posted Runnable can capture them; they are read only
        // when it runs.
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.onSeatsUpdated(places, bundle);
            }
        });
    }

    @Override
    public final void onMessage(final Bundle bundle, final String action) {
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.onPlaceAction(bundle, action);
            }
        });
    }

    @Override
    public final void onNotice(final Bundle bundle, final String action) {
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.onGameAction(bundle, action);
            }
        });
    }

    /** The table told its end as an action (table destroyed) before; nothing more comes. */
    @Override
    public final void onClosed() {
    }
}
