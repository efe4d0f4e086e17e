/*
 * Holds only the UserCareerService passed to its constructor.
 */
package unnamed;

/**
 * Loads the player's career.
 */
public final class CareerLoader {

    public final UserCareerService service;

    public CareerLoader(UserCareerService service) {
        this.service = service;
    }
}
