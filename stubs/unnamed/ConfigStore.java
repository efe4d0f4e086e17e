// Stand-in for Firebase Remote Config's cached config store, renamed by the build (Firebase is not served here): the
// cached read the dispatchers replace.
package unnamed;

import com.google.android.gms.tasks.Task;

public class ConfigStore {
    public Task cachedTask;
}
