// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.network;

import java.io.IOException;

public interface Callback {
    void onResponse(Object call, Response response);

    void onFailure(Object call, IOException exception);
}
