// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.mediation;

import android.os.Bundle;

public interface MaxNetworkResponseInfo {
    Bundle getCredentials();
}
