// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the components that Firebase's registrars build around the app context (three of them share this name).
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }

    // the transport runtime's creation context: the context and its wall and uptime clocks
    public ContextComponent(Context context, TournamentListCallback wallClock, TournamentListCallback uptimeClock,
            boolean flag, int size) {
        this.context = context;
    }

    // a registrar's component for one app (its persistence key), with its dependencies and executor
    public ContextComponent(Context context, String appKey, Object provider, Object deferred, Executor executor) {
        this.context = context;
    }
}
