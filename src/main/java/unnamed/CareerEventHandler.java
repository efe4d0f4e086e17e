/*
 * Holds only the UserCareerService given at construction and has no behavior of its own.
 */
package unnamed;

/**
 * Career events pushed by the server.
 */
public final class CareerEventHandler {

    public final UserCareerService service;

    public CareerEventHandler(UserCareerService service) {
        this.service = service;
    }
}
