// Stand-in for a Firebase Remote Config continuation renamed by the build (Firebase is not served here): it would
// open the realtime connection with the installation id and token; here there is no backend to open.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class MultiContinuation implements Continuation {
    public MultiContinuation(RealtimeConnection client, Task idTask, Task tokenTask, int kind) {
    }

    @Override
    public Object then(Task task) {
        return Tasks.forException(new IOException("no Remote Config backend"));
    }
}
