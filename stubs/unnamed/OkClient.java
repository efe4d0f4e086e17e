// Stand-in for the Odnoklassniki (OK) SDK's API client (renamed by the build, served nowhere): only the members this code calls.
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class OkClient {
    /** There is no OK server behind this stand-in, so every call fails as a network error would. */
    public String basePerformRequest(String method, Map<String, String> params, OkParams mode) throws IOException {
        throw new IOException("OK API is not available: " + method);
    }
}
