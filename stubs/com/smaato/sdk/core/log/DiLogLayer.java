// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.log;

public class DiLogLayer {
    public static Object b(boolean p0, com.smaato.sdk.core.log.LogLevel p1, com.smaato.sdk.core.di.DiConstructor p2) { return null; }
}
