// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class LazyComponent {
    public LazyComponent(Object first, Object second, AbstractFlaggedEntry adType, ServiceSource services, ConfigSource2 config,
            Object environment, DataHolder data, Object last) {
    }
}
