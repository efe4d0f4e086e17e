package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String str) {
        MiscUtils3.checkParallelism(parallelism);
        // At or above the scheduler's maximum pool size, a limit cannot restrict anything, so this
        // dispatcher is returned, or a wrapper when a name is given.
        if (parallelism >= SchedulerLimits.maxPoolSize) {
            return str != null ? new NamedDelayDispatcher(this, str) : this;
        }
        return super.limitedParallelism(parallelism, str);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerHolder.INSTANCE.scheduler.dispatchTask(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // The same as dispatch except that the last flag is set, marking the task as a yield.
        SchedulerHolder.INSTANCE.scheduler.dispatchTask(runnable, true, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
