/*
 * A value holding three clock readings, with equality, hashing and text output that cover all
 * three fields.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal only to another StartupTime whose three readings all match. A null argument fails
        // instanceof and gives false.
        if (o instanceof StartupTime) {
            StartupTime other = (StartupTime) o;
            if (this.epochMillis == other.epochMillis
                    && this.elapsedRealtime == other.elapsedRealtime
                    && this.uptimeMillis == other.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long epochMillis = this.epochMillis;
        long elapsedRealtime = this.elapsedRealtime;
        long uptimeMillis = this.uptimeMillis;
        // Each long is folded to an int by XOR of its high and low halves, then mixed with the
        // multiplier 1000003. For example, fields 1, 0, 0 give 1000002 * 1000003 * 1000003 in
        // wrapping int arithmetic, because 1 ^ 1000003 is 1000002 and XOR with 0 changes nothing.
        int result = (int) (epochMillis ^ (epochMillis >>> 32));
        return (((result ^ 1000003) * 1000003)
                ^ (int) (elapsedRealtime ^ (elapsedRealtime >>> 32))) * 1000003
                ^ (int) (uptimeMillis ^ (uptimeMillis >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        return sb.append(this.uptimeMillis).append("}").toString();
    }
}
