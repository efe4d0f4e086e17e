// Stand-in for an ad SDK's blocking result holder, renamed by the build (not served by any registry): the lock its
// waiters sleep on.
package unnamed;

public class ResultWaiter {
    public final Object lock = new Object();
}
