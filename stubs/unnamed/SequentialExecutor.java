// Stand-in for Guava's package-private SequentialExecutor (renamed by the build): the state its worker (RunnableTask kind 18) drains.
package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public final class SequentialExecutor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<Runnable>();
    /** 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING */
    public int state = 1;
    public long runCount;
}
