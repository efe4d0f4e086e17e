/*
 * Reports no response headers: it ignores the data source and returns the shared immutable empty
 * map.
 */
package unnamed;

import io.bidmachine.media3.datasource.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class DataSourceUtils {
    public static Map getFirstResponseHeaders(DataSource dataSource) {
        return Collections.EMPTY_MAP;
    }
}
