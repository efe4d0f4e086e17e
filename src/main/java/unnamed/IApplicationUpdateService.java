/*
 * Binder interface with one remote call that returns the current application update response;
 * failures surface as RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

public abstract interface IApplicationUpdateService
  extends IInterface
{
  public abstract IApplicationUpdateResponse getUpdateResponse()
    throws RemoteException;
}
