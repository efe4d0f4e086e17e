// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.network;

public interface Request {
    public interface Body {
        void writeTo(java.io.OutputStream p0);
    }
    public static void a(byte[] p0, java.io.OutputStream p1) {}
}
