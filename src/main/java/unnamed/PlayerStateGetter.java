/*
 * ValueSupplier that returns a value derived from a captured SimpleBasePlayer.State; kind selects
 * which SimpleBasePlayer static method get calls.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateGetter implements ValueSupplier {
    public final int kind;
    public final SimpleBasePlayer.State state;

    public PlayerStateGetter(SimpleBasePlayer.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object get() {

        // Kinds 0 to 7 each call their own method; any other kind falls through to g.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.O(this.state);
            case 1:
                return SimpleBasePlayer.U(this.state);
            case 2:
                return SimpleBasePlayer.K(this.state);
            case 3:
                return SimpleBasePlayer.l0(this.state);
            case 4:
                return SimpleBasePlayer.J(this.state);
            case 5:
                return SimpleBasePlayer.f(this.state);
            case 6:
                return SimpleBasePlayer.A(this.state);
            case 7:
                return SimpleBasePlayer.n(this.state);
            default:
                return SimpleBasePlayer.g(this.state);
        }
    }
}
