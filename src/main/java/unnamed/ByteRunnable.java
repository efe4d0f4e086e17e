/*
 * Defers one static call with a stored target and byte: kind 0 goes to yc.a, any other kind to
 * z0.a with the target cast to A0, so a target of the wrong type fails only when run.
 */
package unnamed;

import com.inmobi.media.A0;

public final class ByteRunnable implements Runnable {
    public final int kind;
    public final byte value;
    public final Object target;

    public ByteRunnable(Object obj, byte bData, int i) {
        this.kind = i;
        this.target = obj;
        this.value = bData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.yc.a((com.inmobi.media.yc) this.target, this.value);
                return;
            default:
                com.inmobi.media.z0.a((A0) this.target, this.value);
                return;
        }
    }
}
