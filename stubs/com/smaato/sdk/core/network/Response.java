// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.network;

import java.io.Closeable;

public class Response implements Closeable {

    @Override
    public void close() {
    }
}
