// Stand-in for okio's private "okio.Okio" logger, given its own holder by the build.
package unnamed;

import java.util.logging.Logger;

public final class LogHolder {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
