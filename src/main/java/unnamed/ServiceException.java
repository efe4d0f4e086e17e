package unnamed;

/**
 * A module request that could not be made: the link is down or the module may not talk yet.
 */
public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}
