// Stand-in for a bundled SDK's future completed from a callback (not served by any registry): holds a value or a
// failure once.
package unnamed;

public final class CallbackFuture {
    public Object value;
    public Throwable exception;
    public boolean done;

    public final synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        notifyAll();
        return true;
    }

    public final synchronized boolean setException(Throwable exception) {
        if (done) {
            return false;
        }
        this.exception = exception;
        done = true;
        notifyAll();
        return true;
    }
}
