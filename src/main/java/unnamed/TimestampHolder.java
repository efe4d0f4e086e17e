/*
 * Captures a source's timestamp once at construction; later changes aren't reflected.
 */
package unnamed;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(TimestampSource track) {
        this.timestamp = track.timestamp;
    }
}
