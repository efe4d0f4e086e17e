/*
 * Binder interface for friend operations; each returns an IOperationResult and can throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.friends.IOperationResult;

public interface IFriendsOperations extends IInterface {
	public IOperationResult setStatus(int status, long accountId) throws RemoteException;
	public IOperationResult clearAll() throws RemoteException;
	public IOperationResult dismissInvite(long accountId) throws RemoteException;
}
