// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the sessions SDK's session state holder; no session is reported here.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class SessionViewModel {
    public SessionViewModel(AppInitializer app, SessionRepository repository, KeyValueStore store,
            SettingsProvider settings, CoroutineContext context) {
    }
}
