/*
 * Holds both values in final fields. The controller is untyped, so each user must cast it to the
 * module it expects.
 */
package unnamed;

/**
 * The signed-in session a service module works in: the user's id and the module (controller)
 * that sends the requests made for it.
 */
public final class ServiceContext {
    public final int userId;
    public final Object controller;

    public ServiceContext(int userId, Object controller) {
        this.userId = userId;
        this.controller = controller;
    }
}
