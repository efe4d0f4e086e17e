// Stand-in for the Smaato SDK's network call (not served by any registry): only the members this code calls.
package unnamed;

import com.smaato.sdk.core.network.Response;

public interface NetworkCallTask {
    Response call() throws Exception;
}
