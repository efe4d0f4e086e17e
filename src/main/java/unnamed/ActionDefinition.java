package unnamed;

import android.util.Log;

/**
 * One of the app's small helper objects, told apart by kind: 24 is the log of a game's rules, 11
 * marks a finished game.
 */
public final class ActionDefinition {
    public final int kind;

    public ActionDefinition(int kind) {
        this.kind = kind;
    }

    public final void log(String message) {
        Log.d("GammonGame", message);
    }
}
