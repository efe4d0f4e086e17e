// Stand-in for the custom-tabs callback AIDL interface as R8 left it in the bundled androidx.browser copy (ICustomTabsCallback with only extraCallback).
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ExtraCallbackInterface extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    void onExtraCallback(String callbackName, Bundle args) throws RemoteException;
}
