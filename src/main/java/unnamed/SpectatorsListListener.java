/*
 * Binder interface that a listener implements to follow one table's spectators. getTableId picks
 * the table, onSpectatorsListReceived gives the first list, show and hide report changes, and
 * onListenerRemoved ends the events.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

/**
 * Follows who watches a table: the spectators not seated when the listener is added, then each one
 * who comes or goes.
 */
public interface SpectatorsListListener extends IInterface {
    /** the table whose spectators the listener wants */
    long getTableId() throws RemoteException;

    void onSpectatorsListReceived(List spectators) throws RemoteException;

    void onSpectatorShow(IPlayerInfo spectator) throws RemoteException;

    void onSpectatorHide(IPlayerInfo spectator) throws RemoteException;

    /** The table closed; no more events come. */
    void onListenerRemoved() throws RemoteException;
}
