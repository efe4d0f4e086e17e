package unnamed;

public final class TrackerActionRunnable implements Runnable {
    public final int variant;
    public final com.my.tracker.obfuscated.f0 tracker;
    public final long time;
    public final float value;

    /**
     * The time and value are fixed here, so every run of one instance sends the same pair.
     */
    public TrackerActionRunnable(com.my.tracker.obfuscated.f0 tracker, long time, float value, int variant) {
        this.variant = variant;
        this.tracker = tracker;
        this.time = time;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    long time = this.time;
                    float value = this.value;
                    com.my.tracker.obfuscated.f0.o(tracker, time, value);
                    return;
                }
            case 1:
                {
                    long time = this.time;
                    float value = this.value;
                    com.my.tracker.obfuscated.f0.H(tracker, time, value);
                    return;
                }
            // Every variant other than 0 and 1, negatives included, goes to x.
            default:
                {
                    long time = this.time;
                    float value = this.value;
                    com.my.tracker.obfuscated.f0.x(tracker, time, value);
                    return;
                }
        }
    }
}
