/*
 * The dialog arrives as a fragment class name and its arguments Bundle, together with title,
 * message, priority and lifetime, all across binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A screen that shows some of AppService's dialogs itself (descriptor
 * com.renlano.client.android.services.aidl.IDialogNotificationListener): true when it took the
 * dialog, so the service doesn't queue it.
 */
public interface IDialogNotificationListener extends IInterface {
    boolean showDialog(String fragmentClass, Bundle fragmentParams, CharSequence title, CharSequence message, int priority, long lifetime) throws RemoteException;
}
