// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.error.crash;

public class a implements Thread.UncaughtExceptionHandler {
    public final b target;
    public final int kind;

    public a(b target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** No crash is reported here; the previous handler still gets it. */
    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (target.b != null) {
            target.b.uncaughtException(thread, error);
        }
    }
}
