/*
 * Binder interface for a remote statistics listener. Callers can read its rank, status and user id
 * and push statistics records to it, and any of these calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

public interface IPlayerStatisticsListener extends IInterface {
   int getRank() throws RemoteException;

   int getStatus() throws RemoteException;

   long getUserId() throws RemoteException;

   void onStatistics(IPlayerStatisticsRecord record) throws RemoteException;
}
