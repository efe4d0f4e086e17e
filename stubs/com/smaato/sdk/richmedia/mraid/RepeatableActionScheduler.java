// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.mraid;

import java.lang.ref.WeakReference;

public class RepeatableActionScheduler {

    /** The action run on each repeat; cleared when its owner goes away. */
    public WeakReference<Runnable> actionRef = new WeakReference<Runnable>(null);
}
