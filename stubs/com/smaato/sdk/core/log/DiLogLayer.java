// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.log;

import com.smaato.sdk.core.di.DiConstructor;

public class DiLogLayer {
    public static Object b(boolean enabled, LogLevel logLevel, DiConstructor diConstructor) {
        return null;
    }
}
