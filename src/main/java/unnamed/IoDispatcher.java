/*
 * A coroutine dispatcher that sends every task to the shared DefaultScheduler in its blocking
 * context and prints as Dispatchers.IO; dispatch and dispatchYield differ only in the last flag
 * they pass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    // kotlinx 1.9's named form; the served 1.7.3 has only limitedParallelism(int)
    public final CoroutineDispatcher limitedParallelism(int parallelism, String str) {
        MiscUtils3.checkParallelism(parallelism);
        // At or above the pool's maximum no limit is needed, so it returns itself, or a
        // NamedDelayDispatcher wrapping itself when a name is given; smaller values go to the
        // unnamed super form, which drops the name.
        if (parallelism >= TasksKt.MAX_POOL_SIZE) {
            return str != null ? new NamedDelayDispatcher(this, str) : this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, TasksKt.BlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, TasksKt.BlockingContext, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
