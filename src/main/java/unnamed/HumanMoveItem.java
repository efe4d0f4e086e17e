/*
 * Immutable holder built once per button: all three fields are final and set only by the
 * constructor, and move may be null.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.entities.HumanMove;

/** One button of the table's action panel: its title and what a tap does. */
public final class HumanMoveItem {
    /** The move it belongs to; null for buttons that are not part of a move. */
    public final HumanMove move;
    public final String title;
    public final ActionCallback callback;

    public HumanMoveItem(HumanMove move, String title, ActionCallback callback) {
        this.move = move;
        this.title = title;
        this.callback = callback;
    }
}
