// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.network.interceptors;

import java.io.IOException;
import java.io.OutputStream;

public class LoggingInterceptor {
    public static void a(byte[] body, OutputStream outputStream) throws IOException {
        outputStream.write(body);
    }
}
