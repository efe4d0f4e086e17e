/*
 * Wraps a string argument so it can be run later against the SDK's ActivityHandler. Kind 0 selects
 * one static handler call and any other kind selects the other, each given the stored argument and
 * the handler passed to run.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class ActivityHandlerAction implements IRunActivityHandler {
    public final int kind;
    public final String argument;

    /**
     * The constructor takes the argument before the kind, which is the reverse of the field order.
     */
    public ActivityHandlerAction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run(ActivityHandler handler) {
        switch(this.kind) {
            case 0:
                ActivityHandler.V(this.argument, handler);
                break;
            default:
                ActivityHandler.O(this.argument, handler);
                break;
        }
	}
}
