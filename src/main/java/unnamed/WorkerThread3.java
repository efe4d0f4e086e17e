/*
 * Thread that runs one blocking job of its owning connection, chosen by mode. 0 runs the read
 * loop, 1 the write loop, and any other value shuts the connection down.
 */
package unnamed;

public final class WorkerThread3 extends Thread {
    public final int mode;
    public final ServerConnection2 owner;

    public WorkerThread3(ServerConnection2 connection, int mode) {
        super();
        this.mode = mode;
        this.owner = connection;
    }

    @Override
    public void run() {
        switch (this.mode) {
            // Any Throwable, including errors, is printed and the thread then ends; nothing else
            // is reported here.
            case 0:
                ServerConnection2 connection = this.owner;
                try {
                    connection.readLoop();
                    return;
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    return;
                }
            case 1:
                ServerConnection2 connection2 = this.owner;
                try {
                    connection2.writeLoop();
                    return;
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    return;
                }
            default:
                ServerConnection2 connection3 = this.owner;
                try {
                    connection3.shutdown();
                    return;
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    return;
                }
        }
    }
}
