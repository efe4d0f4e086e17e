// Stand-in for the Digital Turbine SDK (not served by any registry): only the members this code calls.
package com.digitalturbine.ignite.cl.aidl;

import android.os.RemoteException;

public class IIgniteServiceAPI {
    /** The service's version as JSON; no Ignite service runs here, so the call always fails. */
    public String version() throws RemoteException {
        throw new RemoteException("Ignite service not available");
    }
}
