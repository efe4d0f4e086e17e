/*
 * A SparseArray maps each service id to its module. Registering again under the same id replaces
 * the earlier module.
 */
package unnamed;

import android.util.SparseArray;

import com.renlano.client.android.app.AppService;

/**
 * The modules of AppService by service id; the link routes each envelope by it.
 */
public final class ServiceRegistry {

    public final AppService appService;
    public final SparseArray services = new SparseArray();

    public ServiceRegistry(AppService appService) {
        this.appService = appService;
    }

    /** Registers the module under its id; later modules also hear of every login (AuthManager). */
    public final void registerService(ServiceModule module) {
        services.put(module.serviceId, module);
        // Only modules registered after an AuthManager is at id 3 join its listeners; modules
        // registered before it are not added later.
        Object auth = services.get(3);
        if (auth instanceof AuthManager && auth != module) {
            ((AuthManager) auth).listeners.add(module);
        }
    }

    public final ServiceModule getService(int serviceId) {
        // Null for an id that no module registered.
        return (ServiceModule) services.get(serviceId);
    }
}
