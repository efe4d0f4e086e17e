package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Hears which tables are in the gameplay screens' slots, at once and after every change.
 */
public interface ActiveTablesListListener extends IInterface {

    /** tables by slot; a free slot is null */
    void onActiveTablesList(Table[] tables) throws RemoteException;
}
