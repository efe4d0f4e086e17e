// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.acm.services;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import java.util.concurrent.atomic.AtomicBoolean;

public class b {
    public Lifecycle a;
    public LifecycleObserver b;
    /** Set once observing has started. */
    public final AtomicBoolean c = new AtomicBoolean();
}
