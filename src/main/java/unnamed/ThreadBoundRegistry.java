package unnamed;

public abstract class ThreadBoundRegistry {

  public static final ThreadLocal perThread = new ThreadLocal();

  /**
   * Creates and caches one registry per calling thread on the first call; later calls on that
   * thread return the same one.
   */
  public static ThreadRegistry getCurrent() {
    ThreadLocal threadLocal = perThread;
    ThreadRegistry currentThreadRegistry = (ThreadRegistry) threadLocal.get();
    if (currentThreadRegistry == null) {
      currentThreadRegistry = new BlockingThreadRegistry(Thread.currentThread());
      threadLocal.set(currentThreadRegistry);
    }
    return currentThreadRegistry;
  }
}
