// Stand-in for the Smaato SDK's consumer of a repeatable action (renamed by the build, served nowhere): runs the
// action it is given.
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;

public class ActionConsumer implements Consumer<Runnable> {
    public final Object owner;
    public final int kind;

    public ActionConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Runnable action) {
        action.run();
    }
}
