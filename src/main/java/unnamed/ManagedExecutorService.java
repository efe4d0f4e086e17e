/*
 * Marker interface: an ExecutorService that adds no methods of its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ManagedExecutorService extends ExecutorService {
}
