// Stand-in for an ad SDK's app set ID step (renamed by the build, not served by any registry): only the members this code uses.
package unnamed;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.LazyKt;

public class AppSetIdFetcher {
    public Context context;
    /** The identifiers last read. */
    public final Lazy<AtomicReference<Object>> identifierRef = LazyKt.lazy(AtomicReference::new);
    /** The fetch under way, if any. */
    public Object fetchJob;

    /** No advertising identifiers can be read here. */
    public Object readIdentifiers(Context context) {
        return null;
    }
}
