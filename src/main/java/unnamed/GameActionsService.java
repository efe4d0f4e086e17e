/*
 * Declares the screens' view of the game service. Most methods are abstract and implemented by
 * GameServiceStub. The two subscribe variants and unsubscribe are default methods that build their
 * own Parcels and call transact directly on asBinder, using transaction codes 1 and 2. Results
 * come back as IOperationResult and similar response types, and listeners are passed in for
 * asynchronous answers.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPairGameInvitationOperationResponse;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.ITableProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The game service as the screens see it (descriptor
 * com.renlano.client.android.services.gameservice.aidl.IGameService): quick games, pair games,
 * tables, seats and the actions at a table. GameServiceStub is the implementation.
 */
public interface GameActionsService extends IInterface {
    /**
     * Both default methods write this string as the interface token, and the service side checks
     * it before reading the rest of the parcel.
     */
    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.aidl.IGameService";

    /** params: IParameter */
    ITableCreationParameterResponse getTableCreationParameters(int tableGameId, List params) throws RemoteException;

    /** IGeneralizedParameters, or null when the server didn't answer */
    ArrayList getTableEventsFilters(int position) throws RemoteException;

    /** IGeneralizedParameters: the stakes and variants a quick game can be played with */
    List getQuickGameParameters(int filterId) throws RemoteException;

    /** IGeneralizedParameters: the stakes and variants a pair game may be played with */
    ArrayList getPairGameParameters(int filterId) throws RemoteException;

    /**
     * The listener hears the result of the pair game join.
     */
    void createPairGameInvitation(int tableGameId, List params, long partnerUserId, PairGameJoinResultListener listener) throws RemoteException;

    void cancelJoinProcess(int answer) throws RemoteException;

    /** The listener hears the join's result, then whether a table was found. */
    void joinQuickGame(int tableGameId, List params, OperationCallback listener) throws RemoteException;

    /**
     * Returns the outcome of the sit-down as an IOperationResult.
     */
    IOperationResult sitDownSpectator(int place, long tableId) throws RemoteException;

    void standUp(long tableId) throws RemoteException;

    /** data: a MoveMessage of the party typeId names */
    void sendTableData(long tableId, byte[] data, long typeId) throws RemoteException;

    void subscribePlayerStatus(PlayerStatusListener listener) throws RemoteException;

    void unsubscribePlayerStatus(PlayerStatusListener listener) throws RemoteException;

    void setTableParameter(long tableId, IParameter parameter) throws RemoteException;

    /** A tap on the table screen, handled by the table on its queue. */
    void performHumanAction(Bundle actionParams, int actionId, long tableId) throws RemoteException;

    /**
     * Listeners are kept per tableId, and GameActionsCallback is one such SessionCallback.
     */
    void addGameActionsListener(long tableId, SessionCallback listener) throws RemoteException;

    /**
     * Removal takes the same tableId and listener that were given when adding.
     */
    void removeGameActionsListener(long tableId, SessionCallback listener) throws RemoteException;

    void addActiveTablesListener(ActiveTablesListListener listener) throws RemoteException;

    void removeActiveTablesListener(ActiveTablesListListener listener) throws RemoteException;

    void addSpectatorsListListener(SpectatorsListListener listener) throws RemoteException;

    void removeSpectatorsListListener(SpectatorsListListener listener) throws RemoteException;

    ITableInfo getTableInfo(long tableId, boolean withPlayers, boolean withSpectators, boolean withProfile) throws RemoteException;

    /**
     * The returned ids are tables of the given user, with limit passed to the service.
     */
    long[] getPlayerTableIds(int limit, long userId) throws RemoteException;

    /**
     * amount is passed unchanged to the service.
     */
    IOperationResult addBuyIn(long tableId, long amount) throws RemoteException;

    void refreshTables(int position) throws RemoteException;

    boolean isFlagged(int tableId) throws RemoteException;

    /** Whether an invitation made to this player to a pair game was withdrawn. */
    boolean isInvitationCanceled(int invitationId) throws RemoteException;

    void setTableFlag(long tableId, boolean flag) throws RemoteException;

    /** IPlayerInfo */
    ArrayList getRandomOnlinePlayers(int limit) throws RemoteException;

    IOperationResult createPrivateTable(int tableTicketId, List params, long invitedUserId) throws RemoteException;

    IOperationResult requestTablePassword(long tableId, String password) throws RemoteException;

    /** profile: the settings of the table to make */
    ICreateTableResponse createTable(int tableTicketId, ITableProfile profile) throws RemoteException;

    /** Joins the table as a spectator and shows it in slot action. */
    IOperationResult performTableAction(long tableId, int action, boolean silent) throws RemoteException;

    IInvitationResponse getInvitationResponse(long inviteId, long userId) throws RemoteException;

    IPairGameInvitationOperationResponse performPairGameInvitationOperation(int invitationId, int operationType) throws RemoteException;

    void setPartyMode(int mode, long tableId) throws RemoteException;

    void leaveTable(long tableId) throws RemoteException;

    /**
     * operationId and partyId are passed as they are.
     */
    IOperationResult executeOperation(long operationId, long partyId) throws RemoteException;

    /** Subscribes the listener to the lobby's table list (call 1), with no version or filter. */
    default void subscribe(TableEventsListener listener) throws RemoteException {
        // A null filter list is written as a null typed list.
        subscribe(listener, null);
    }

    /** The same with the filter's values (IParameter): the list holds the tables that fit them. */
    default void subscribe(TableEventsListener listener, List params) throws RemoteException {
        // Both parcels come from the pool and must be recycled, which the finally block does even
        // when transact throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A null listener writes a null binder instead of failing here.
            data.writeStrongBinder(listener == null ? null : listener.asBinder());
            // The int 0 and the typed list follow the binder in this order, and the service reads
            // them in the same order.
            data.writeInt(0);
            // Parcel.writeTypedList writes a length of -1 for a null list.
            data.writeTypedList(params);
            // Flags 0 make the call synchronous, so it returns only after the service has written
            // its reply.
            asBinder().transact(1, data, reply, 0);
            // If the service wrote an exception into the reply, it is rethrown here.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Ends the table-list subscription (call 2); every subscribed listener hears onDone. */
    default void unsubscribe(TableEventsListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Transaction 2 carries nothing but the interface token.
            asBinder().transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
