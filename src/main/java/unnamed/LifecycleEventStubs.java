/*
 * Gives no-op static handlers for the six Lifecycle observer events; each ignores its observer and
 * lifecycle and returns at once, so calling them in any order has no effect.
 */
package unnamed;

import com.smaato.sdk.core.lifecycle.Lifecycle;

public abstract class LifecycleEventStubs {
    public static void onCreate(final Lifecycle.Observer observer, final Lifecycle lifecycle) {}

    public static void onResume(final Lifecycle.Observer observer, final Lifecycle lifecycle) {}

    public static void onDestroy(final Lifecycle.Observer observer, final Lifecycle lifecycle) {}

    public static void onPause(final Lifecycle.Observer observer, final Lifecycle lifecycle) {}

    public static void onStart(final Lifecycle.Observer observer, final Lifecycle lifecycle) {}

    public static void onStop(final Lifecycle.Observer observer, final Lifecycle lifecycle) {}
}
