// Stand-in for the Appodeal SDK's consent state holder (renamed by the build, served nowhere): its loader, context provider and the actions dispatched to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ConsentManager {
    // An io.sentry.hints.j loader and a com.appodeal.ads.context.h provider.
    public Object consentLoader;
    public Object contextProvider;
    public final List<Object> actions = new ArrayList<>();

    public void dispatch(Object action) {
        actions.add(action);
    }
}
