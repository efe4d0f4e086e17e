// Stand-in for a Firebase/transport-runtime clock internal under its renamed name (not served under this name): kind picks the clock.
package unnamed;

public class TournamentListCallback {
    // 29 the wall clock, 24 the uptime clock (as the transport runtime asks for them)
    public final int kind;

    public TournamentListCallback(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 24 ? android.os.SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
