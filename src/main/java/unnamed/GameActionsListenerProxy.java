/*
 * Client-side Binder proxy that turns each listener callback into a synchronous transaction on the
 * remote IBinder. Every method writes the interface token and then its arguments. It calls
 * transact with its own code (1 to 4) and flag 0, then rethrows any exception the remote side
 * wrote into the reply. The parcels are obtained for each call and recycled in finally, even when
 * transact or readException throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

public final class GameActionsListenerProxy implements SessionCallback {

	/**
	 * Must be set before any callback is made. The remote end must read the arguments in exactly
	 * the order they are written here.
	 */
	public IBinder remote;

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	@Override
	public final void onSessionListReceived(Bundle filterParams, ArrayList gameSessionParamsList) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			// The receiving stub checks this token, so it must match the descriptor that the stub
			// enforces.
			_data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
			ParcelUtils.writeTypedObject(_data, filterParams);

			// The list is written as a count followed by each element as a typed object, so a null
			// list throws NullPointerException here.
			int size = gameSessionParamsList.size();
			_data.writeInt(size);
			for (int i = 0; i < size; i++) {
				ParcelUtils.writeTypedObject(_data, (Parcelable) gameSessionParamsList.get(i));
			}

			remote.transact(1, _data, _reply, 0);

			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public final void onMessage(Bundle gameSessionParams, String message) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
			// Here the text comes before the bundle, unlike onSessionListReceived, which writes
			// the bundle first; the stub must read them in the same order.
			_data.writeString(message);
			ParcelUtils.writeTypedObject(_data, gameSessionParams);

			remote.transact(2, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public final void onNotice(Bundle gameSessionParams, String notice) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
			_data.writeString(notice);
			ParcelUtils.writeTypedObject(_data, gameSessionParams);

			remote.transact(3, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public final void onClosed() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.GameActionsListener");

			remote.transact(4, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}
}
