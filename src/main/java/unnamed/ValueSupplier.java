package unnamed;

import io.bidmachine.media3.common.SimpleBasePlayer;

/**
 * Defers one call into a SimpleBasePlayer from one of three libraries. Each call takes a player, a
 * state and three ints.
 */
public final class ValueSupplier implements Supplier3 {
    // Selects which player implementation get() calls into.
    public final int kind;
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;
    public final Object player;
    public final Object state;

    public ValueSupplier(int i, int i2, int i3, Object obj, Object obj2, int i4) {
        this.kind = i4;
        this.player = obj;
        this.state = obj2;
        this.firstArg = i;
        this.secondArg = i2;
        this.thirdArg = i3;
    }

    @Override
    public final Object get() {
        // Kind 0 is the bidmachine copy and 1 is androidx media3; any other value uses exoplayer2.
        // player and state must come from that same library, or the cast throws.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.c0((SimpleBasePlayer) this.player, (SimpleBasePlayer.State) this.state, this.firstArg, this.secondArg, this.thirdArg);
            case 1:
                return androidx.media3.common.SimpleBasePlayer.L((androidx.media3.common.SimpleBasePlayer) this.player, (androidx.media3.common.SimpleBasePlayer.State) this.state, this.firstArg, this.secondArg, this.thirdArg);
            default:
                return com.google.android.exoplayer2.SimpleBasePlayer.k((com.google.android.exoplayer2.SimpleBasePlayer) this.player, (com.google.android.exoplayer2.SimpleBasePlayer.State) this.state, this.firstArg, this.secondArg, this.thirdArg);
        }
    }
}
