/*
 * The order of the constants follows a request's life: PENDING (ordinal 0) comes before READY
 * (ordinal 1).
 */
package unnamed;

/** Where a request stands: sent and waiting, or answered. */
public enum RequestStatus {
    PENDING,
    READY
}
