/*
 * Single callback for a changed client-state property, given its new value and its name.
 */
package unnamed;

/**
 * Told of a change of the client state (CareerInfo): value is the new value, property its name,
 * e.g. "totalchips" with the balance as a Long.
 */
public interface BackButtonListener {
    void onClientStateChanged(Object value, String property);
}
