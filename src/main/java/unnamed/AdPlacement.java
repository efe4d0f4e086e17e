/*
 * Holds a placement's fixed name and a count that AdManager rewrites on each load.
 */
package unnamed;

/** A rewarded-video placement of the ad manager: available is how many ads are loaded for it. */
public final class AdPlacement {
    public final String name;
    public int available;

    public AdPlacement(String name) {
        this.name = name;
    }
}
