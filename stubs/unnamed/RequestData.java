// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import java.util.Map;

public class RequestData {
    public RequestData(Map<String, String> headers, byte[] body, String contentType, int flags) {
    }
}
