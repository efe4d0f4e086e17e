/*
 * One-method contract that turns a Context into a result object; DeferredTask3 implements it.
 */
package unnamed;

import android.content.Context;

/**
 * Work that MultiTaskLoader runs in the background for a screen (its task type 3); the result goes
 * to the task's listener.
 */
public interface ContextProvider {
    Object createFor(Context context);
}
