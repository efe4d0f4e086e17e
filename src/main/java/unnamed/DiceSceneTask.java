/*
 * A Runnable for a dice area's queue. Kind 1 clears both dice; any other kind does nothing.
 */
package unnamed;

/** Work on a dice area, queued after its rolls: kind 1 takes the dice off. */
public final class DiceSceneTask implements Runnable {
    public final DiceSceneAdapter adapter;
    public final int kind;

    public DiceSceneTask(DiceSceneAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            adapter.clear();
        }
    }
}
