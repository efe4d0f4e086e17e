/*
 * Base for a client of a service that needs an authorizator's grant. A subclass supplies the
 * authorizator and the service id, and requestAuthorization asks with them. An answer not given at
 * once is left pending in pendingAuthorization until the callback hears it.
 */
package unnamed;

/**
 * A client of a service that the server opens to the session only on the authorizator's word
 * (UiActionRunnable kind 1 asks for it): onAuthorized runs once, when the grant first comes.
 */
public abstract class AuthorizedServiceClient {
    public final String serviceName;
    public boolean authorized;
    /** The callback of an authorization asked for and not answered yet. */
    public Object pendingAuthorization;

    public AuthorizedServiceClient(String serviceName) {
        this.serviceName = serviceName;
    }

    /** The service that authorizes this one. */
    public abstract Object getServiceAuthorizator();

    public abstract int getServiceId();

    /** Boolean.TRUE when the authorizator granted the service at once; callback hears a later answer. */
    public abstract Object requestAuthorization(Object authorizator, int serviceId, IndexedCallback callback) throws ServiceException;

    public abstract void onAuthorized();

    /**
     * Replaces any earlier pending callback without looking at it.
     */
    public final void setPendingAuthorization(Object callback) {
        pendingAuthorization = callback;
    }
}
