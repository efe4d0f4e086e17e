// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.network;

import java.io.IOException;
import java.io.OutputStream;

public abstract class Request {
    public static void a(byte[] body, OutputStream outputStream) throws IOException {
        outputStream.write(body);
    }

    public interface Body {
        void writeTo(OutputStream outputStream) throws IOException;
    }
}
