package unnamed;

import android.util.Log;

/** One object type for several small settings and callbacks; kind says which one it is. */
public final class ActionDefinition {
    public final int kind;

    public ActionDefinition(int kind) {
        this.kind = kind;
    }

    /** Kind 24 is the log of a game's rules. */
    public final void log(String message) {
        Log.d("GammonGame", message);
    }
}
