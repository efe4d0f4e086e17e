/*
 * Binder callback interface for a pair-game invitation the user made.
 * PairGameJoinResultListenerProxy sends each method as its own transaction. PairGameTracker ends
 * an invitation by calling onOperationResult and then onDone.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Hears a pair-game invitation the user made: its number, its failure, and what the friend and
 * the server do with it until it closes.
 */
public interface PairGameJoinResultListener extends IInterface {

    void onIndex(int invitationId) throws RemoteException;

    /** null when the request got no answer */
    void onOperationResult(IOperationResult result) throws RemoteException;

    void onDone() throws RemoteException;

    /**
     * Carries the inviter's id and nick along with the invitation number.
     */
    void onInvitationCreateFailed(int invitationId, long inviterUserId, String nick) throws RemoteException;

    void onInvitationConfirmed(int invitationId) throws RemoteException;

    /**
     * userId and nick identify the player who declined; onInvitationCanceled has the same shape
     * for a cancel.
     */
    void onInvitationDeclined(int invitationId, long userId, String nick) throws RemoteException;

    void onInvitationCanceled(int invitationId, long userId, String nick) throws RemoteException;

    void onGameCreateFailed(int invitationId) throws RemoteException;

    void onInvitationClosed() throws RemoteException;
}
