/*
 * Gives each thread its own event loop. The first getCurrent call on a thread creates a
 * BlockingEventLoop bound to that thread and stores it in the ThreadLocal, and later calls on that
 * thread return the same loop.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadBoundRegistry {

  public static final ThreadLocal perThread = new ThreadLocal();

  public static EventLoop getCurrent() {
    ThreadLocal threadLocal = perThread;
    EventLoop currentThreadRegistry = (EventLoop) threadLocal.get();
    if (currentThreadRegistry == null) {
      currentThreadRegistry = new BlockingEventLoop(Thread.currentThread());
      threadLocal.set(currentThreadRegistry);
    }
    return currentThreadRegistry;
  }
}
