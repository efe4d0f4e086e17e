/*
 * Binder interface to the game server connection; every call can throw RemoteException when the
 * service process is gone.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * The connection to the game server as the screens use it (ConnectionManager): connect, log in,
 * and why the last login failed.
 */
public interface IClientConnection extends IInterface {

    /**
     * connect, disconnect and login report failure as a false result rather than by throwing.
     */
    boolean connect(IConnectionConfiguration configuration) throws RemoteException;

    boolean disconnect() throws RemoteException;

    /**
     * After a false result, getLoginErrorCode and getLoginErrorMessage give the reason.
     */
    boolean login() throws RemoteException;

    /** The AuthResult number of the last login; -1 when it got no answer. */
    int getLoginErrorCode() throws RemoteException;

    /** The text to show for the last failed login, or null. */
    String getLoginErrorMessage() throws RemoteException;

    String getUserName() throws RemoteException;

    /** Makes an inactive account active again; true when the server did. */
    boolean restoreAccount(long userId, String restoreToken) throws RemoteException;

    /** Starts reconnecting now; manual marks a retry the user asked for. */
    void reconnect(boolean manual) throws RemoteException;
}
