// Stand-in for the bundled ktor copy's HTTP status code (renamed by the build and served nowhere): a code and its description.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HttpStatus {
    /** The common statuses by code. */
    public static final Map<Integer, HttpStatus> byCode = new HashMap<Integer, HttpStatus>();

    static {
        // Only these thirteen codes get an entry in byCode, whereas ktor's own table covers every
        // standard status code.
        String[] known = {"200 OK", "201 Created", "204 No Content", "301 Moved Permanently", "302 Found",
                "304 Not Modified", "400 Bad Request", "401 Unauthorized", "403 Forbidden", "404 Not Found",
                "500 Internal Server Error", "502 Bad Gateway", "503 Service Unavailable"};
        for (String status : known) {
            int code = Integer.parseInt(status.substring(0, 3));
            byCode.put(code, new HttpStatus(code, status.substring(4)));
        }
    }

    public final int value;
    public final String description;

    public HttpStatus(int value, String description) {
        this.value = value;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpStatus && ((HttpStatus) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value + " " + description;
    }
}
