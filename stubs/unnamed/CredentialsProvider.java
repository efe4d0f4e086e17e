// Stand-in for Firebase Installations (installation id and token), renamed by the build (Firebase is not served
// here): only the members the dispatchers call.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface CredentialsProvider {
    Task getId();

    Task getToken();
}
