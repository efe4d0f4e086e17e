// Stand-in for Firebase Messaging's service binding internals (renamed by the build) (not served by any registry): only the members this code calls.
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent handed to the messaging service, and the task that ends when it was handled. */
public class IntentRequest {
    public final Intent intent;
    public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
