// Stand-in for the render thread of the bundled libGDX texture view (renamed by the build, served nowhere): it runs until state 5 (exit) is requested.
package unnamed;

public class WorkerThread2 extends Thread {
    public static final int STATE_EXIT = 5;

    public Object listener;
    public Object renderer;
    public int state;

    public synchronized void requestState(int state, boolean notify) {
        this.state = state;
        if (notify) {
            notifyAll();
        }
    }

    public void dispatch(int state, boolean notify) {
        requestState(state, notify);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (state != STATE_EXIT) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
