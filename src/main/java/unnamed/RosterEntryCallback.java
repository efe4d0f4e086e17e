/*
 * A single-method callback that receives an IRosterEntry together with a Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.messaging.IRosterEntry;

public abstract interface RosterEntryCallback {
    public abstract void onRosterEntry(IRosterEntry rosterEntry, Bundle bundle);
}
