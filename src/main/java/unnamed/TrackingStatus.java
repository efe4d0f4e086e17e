/*
 * Three tracking states, each with a fixed integer code that callers can read directly.
 */
package unnamed;

public enum TrackingStatus {
    TRACKING_UNKNOWN(-1),
    TRACKING_ENABLED(0),
    TRACKING_LIMITED(1);

    public final int code;

    TrackingStatus(int code) {
        this.code = code;
    }
}
