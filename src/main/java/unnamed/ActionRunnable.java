package unnamed;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.w3 target;

    public ActionRunnable(com.applovin.impl.w3 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Action 0 runs w3.b on the target; every other value runs w3.a.
        switch (this.action) {
            case 0:
                com.applovin.impl.w3.b(this.target);
                return;
            default:
                com.applovin.impl.w3.a(this.target);
                return;
        }
    }
}
