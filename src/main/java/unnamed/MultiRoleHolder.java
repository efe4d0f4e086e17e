/*
 * Shared holder whose kind decides which callback does anything: run acts only for kind 20 and
 * onResult only for kind 23. Every other kind uses it only as a pair of mutable slots. target and
 * extra are cast to the owner's types in those branches, so they must match the kind.
 */
package unnamed;

import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.SuperJackpotActivity;

/**
 * A pair of values (first, second) that several helpers keep their state in, and a callback
 * whose kind picks the owner: 0 one value of a toString helper's chain (first the value, second
 * the next), 20 the chats' send action for the smile helper, 23 the super jackpot's spin outcome.
 */
public final class MultiRoleHolder implements Runnable, ResultCallback {
    public final int kind;
    public final Object target;
    public final boolean flag;
    /** Kind 23: the client state whose updates are held back while the spin runs. */
    public final Object extra;
    /**
     * Mutable slots filled and read by the helpers that own the holder; the methods here never
     * touch them.
     */
    public Object first;
    public Object second;

    public MultiRoleHolder(int kind, boolean flag) {
        this(kind, null, flag, null);
    }

    public MultiRoleHolder(Object target, int kind) {
        this(kind, target, false, null);
    }

    public MultiRoleHolder(int kind, Object target, boolean flag, Object extra) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Every other kind makes run do nothing.
        if (kind == 20) {
            ((ChatsActivity) target).sendMessage();
        }
    }

    @Override
    public final void onResult(Object result) {
        if (kind == 23) {
            // A null result re-activates the CareerInfo before the activity is told, so the
            // activity gets the result with updates already showing again.
            if (result == null) {
                // No spin was played: the client state shows its updates again.
                ((CareerInfo) extra).setActive(true);
            }
            ((SuperJackpotActivity) target).onSpinResult(result);
        }
    }
}
