/*
 * Forwards onActiveTablesList to a remote listener. The tables are written as a typed array into
 * the parcel that begin returns, and call sends it as code 1.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.entities.Table;

public final class ActiveTablesListListenerProxy extends ListenerProxy implements ActiveTablesListListener {

    @Override
    public final String getDescriptor() {
        return "com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener";
    }

    @Override
    public final void onActiveTablesList(Table[] tables) throws RemoteException {
        android.os.Parcel data = begin();
        data.writeTypedArray(tables, 0);
        call(1, data);
    }
}
