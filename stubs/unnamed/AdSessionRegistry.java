// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class AdSessionRegistry {
    public static final AdSessionRegistry INSTANCE = new AdSessionRegistry();

    public final Collection<OmAdSession> sessions = new ArrayList<>();
}
