/*
 * A local Binder that registers itself under the IMessagingListener descriptor.
 * queryLocalInterface then finds this object, and asBinder returns it directly, so calls need no
 * marshalling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * A roster listener living in the screens' process; the messaging service calls it directly.
 */
public abstract class RosterListenerBase extends Binder implements IMessagingListener {

    public RosterListenerBase() {
        attachInterface(this, "com.renlano.client.android.services.messaging.aidl.IMessagingListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
