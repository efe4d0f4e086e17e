// Stand-in for Conscrypt's entry point (its provider and native library are not used here): only the members this code calls.
package org.conscrypt;

import javax.net.ssl.SSLSocket;

public final class Conscrypt {
    /** Whether the socket is one of Conscrypt's own. */
    public static boolean isConscrypt(SSLSocket socket) {
        return socket.getClass().getName().startsWith("org.conscrypt.");
    }
}
