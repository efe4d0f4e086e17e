package unnamed;

/**
 * The money service's balance listeners.
 */
public final class MoneyServiceHelper {

    public final MoneyService service;

    public MoneyServiceHelper(MoneyService service) {
        this.service = service;
    }
}
