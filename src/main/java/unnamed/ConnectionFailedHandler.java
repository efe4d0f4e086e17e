/*
 * Listens for Google API client connection failures and passes each ConnectionResult, unchanged,
 * to the static method y6.a.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailedHandler implements GoogleApiClient.OnConnectionFailedListener {

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        com.inmobi.media.y6.a(connectionResult);
    }
}
