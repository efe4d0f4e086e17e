/*
 * Runnable that passes its stored wu target to static wu method j when type is 0, and to wu method
 * i for any other type.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int type;
    public final com.ironsource.wu target;

    public DelegatingRunnable(com.ironsource.wu wuTarget, int i) {
        this.type = i;
        this.target = wuTarget;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.ironsource.wu.j(this.target);
                return;
            default:
                com.ironsource.wu.i(this.target);
                return;
        }
    }
}
