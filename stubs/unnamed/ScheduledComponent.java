// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledComponent {
    public ScheduledComponent(Object client, AdConfigComponent adConfig, Object platform, Object strings, RequestComponent request,
            ScheduledExecutorService executor) {
    }
}
