/*
 * Client-side Binder proxy for PairGameJoinResultListener. Each method fills the Parcel from
 * begin() with its arguments, in parameter order, and sends it through call. The transaction codes
 * run 1 to 9 in the interface's method order. The receiving side must decode the same codes and
 * read the arguments in the same order, so inserting a method or reordering arguments means
 * changing both sides together.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

public final class PairGameJoinResultListenerProxy extends ListenerProxy implements PairGameJoinResultListener {

    @Override
    public final String getDescriptor() {
        return "com.renlano.client.android.services.gameservice.PairGameJoinResultListener";
    }

    @Override
    public final void onIndex(int invitationId) throws RemoteException {
        Parcel data = begin();
        data.writeInt(invitationId);
        // Code 1; the codes follow the interface's method order.
        call(1, data);
    }

    @Override
    public final void onOperationResult(IOperationResult result) throws RemoteException {
        Parcel data = begin();
        ParcelUtils.writeTypedObject(data, result);
        call(2, data);
    }

    @Override
    public final void onDone() throws RemoteException {
        // No arguments, so the Parcel from begin() is sent as it is.
        call(3, begin());
    }

    @Override
    public final void onInvitationCreateFailed(int invitationId, long inviterUserId, String nick) throws RemoteException {
        Parcel data = begin();
        // Layout is int, long, string; the receiver must read them in exactly this order.
        data.writeInt(invitationId);
        data.writeLong(inviterUserId);
        data.writeString(nick);
        call(4, data);
    }

    @Override
    public final void onInvitationConfirmed(int invitationId) throws RemoteException {
        Parcel data = begin();
        data.writeInt(invitationId);
        call(5, data);
    }

    @Override
    public final void onInvitationDeclined(int invitationId, long userId, String nick) throws RemoteException {
        Parcel data = begin();
        // The same int, long, string layout as codes 4 and 7.
        data.writeInt(invitationId);
        data.writeLong(userId);
        data.writeString(nick);
        call(6, data);
    }

    @Override
    public final void onInvitationCanceled(int invitationId, long userId, String nick) throws RemoteException {
        Parcel data = begin();
        data.writeInt(invitationId);
        data.writeLong(userId);
        data.writeString(nick);
        call(7, data);
    }

    @Override
    public final void onGameCreateFailed(int invitationId) throws RemoteException {
        Parcel data = begin();
        data.writeInt(invitationId);
        call(8, data);
    }

    @Override
    public final void onInvitationClosed() throws RemoteException {
        // Code 9, the last; like onDone it carries no arguments.
        call(9, begin());
    }
}
