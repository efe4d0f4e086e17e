/*
 * Binder callback interface with four methods: a session list, messages, notices and a close
 * signal. Each may throw RemoteException across the process boundary.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface SessionCallback extends IInterface {
    void onSessionListReceived(Bundle bundle, ArrayList arrayList) throws RemoteException;

    void onMessage(Bundle bundle, String text) throws RemoteException;

    void onNotice(Bundle bundle, String text) throws RemoteException;

    void onClosed() throws RemoteException;
}
