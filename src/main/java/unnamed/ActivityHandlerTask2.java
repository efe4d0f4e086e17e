/*
 * Runs one of nine static ActivityHandler methods, picked by the opcode given at construction, and
 * passes the stored handler and flag to it. Because instances are Runnables, the chosen call can
 * be queued and run later.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerTask2 implements Runnable {
    /**
     * Selects the call in run; values 0 through 7 each map to their own method.
     */
    public final int opcode;
    public final ActivityHandler handler;
    public final boolean flag;

    public ActivityHandlerTask2(ActivityHandler handler, boolean flag, int i) {
        this.opcode = i;
        this.handler = handler;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ActivityHandler.k(this.handler, this.flag);
                return;
            case 1:
                ActivityHandler.l(this.handler, this.flag);
                return;
            case 2:
                ActivityHandler.n(this.handler, this.flag);
                return;
            case 3:
                ActivityHandler.p(this.handler, this.flag);
                return;
            case 4:
                ActivityHandler.c(this.handler, this.flag);
                return;
            case 5:
                ActivityHandler.T(this.handler, this.flag);
                return;
            case 6:
                ActivityHandler.R(this.handler, this.flag);
                return;
            case 7:
                ActivityHandler.Z(this.handler, this.flag);
                return;
            // Any opcode outside 0 to 7, such as 8 or -1, lands here.
            default:
                ActivityHandler.e(this.handler, this.flag);
                return;
        }
    }
}
