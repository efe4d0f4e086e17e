/*
 * Serves the local side of a Binder status listener. It answers remote transactions with its user
 * id and forwards status codes to the callback given at construction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Transaction 1 returns the user id, 2 forwards a status, and 3 only acknowledges, matching the
 * empty onDone.
 */
public final class PlayerStatusListenerStub extends Binder implements PlayerStatusListener {
	public final long userId;
	public final PlayerStatusCallback listener;

	public PlayerStatusListenerStub(long userId, PlayerStatusCallback listener) {
		// Attaching the descriptor lets queryLocalInterface return this object to in-process
		// callers instead of a proxy.
		this.attachInterface(this, "com.renlano.client.android.services.gameservice.PlayerStatusListener");
		this.userId = userId;
		this.listener = listener;
	}

	@Override
	public final void onStatus(int status) {
		this.listener.onStatusChanged(status);
	}

	@Override
	public final void onDone() {
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final long getUserId() {
		return this.userId;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes from IBinder.FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION (1 to 16777215) must
		// carry this interface's token, which enforceInterface checks.
		if (code >= 1 && code <= 16777215) {
			data.enforceInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
		}

		// 1598968902 is IBinder.INTERFACE_TRANSACTION, the descriptor query, answered with the
		// interface name.
		if (code == 1598968902) {
			reply.writeString("com.renlano.client.android.services.gameservice.PlayerStatusListener");
			return true;
		} else {
			boolean handled = true;
			switch(code) {
			case 1:
				reply.writeNoException();
				reply.writeLong(this.userId);
				break;
			case 2:
				this.onStatus(data.readInt());
				reply.writeNoException();
				break;
			case 3:
				reply.writeNoException();
				break;
			default:
				// Unknown codes fall back to Binder's own handling, and its result is returned.
				handled = super.onTransact(code, data, reply, flags);
			}

			return handled;
		}
	}
}
