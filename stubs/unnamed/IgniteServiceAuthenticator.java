// Stand-in for the Digital Turbine Ignite SDK's authentication component (not served by any registry): only the members this code calls.
package unnamed;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public class IgniteServiceAuthenticator {
    /** The bound service's API; null while not bound. */
    public IIgniteServiceAPI service;
    /** The service's version once resolved. */
    public Flag serviceVersion;

    public boolean isConnected() {
        return service != null;
    }
}
