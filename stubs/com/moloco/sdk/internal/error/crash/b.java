// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.error.crash;

public class b {
    /** The handler that was installed before this one. */
    public Thread.UncaughtExceptionHandler b;
}
