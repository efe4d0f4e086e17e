/*
 * Defers a call into one of three SimpleBasePlayer implementations behind Guava's Supplier. The
 * player, its state and three ints are captured at construction, and each get() makes the call
 * afresh and returns its result without caching.
 */
package unnamed;

import io.bidmachine.media3.common.SimpleBasePlayer;

public final class ValueSupplier implements com.google.common.base.Supplier {
    // Selects which player implementation get() calls into.
    public final int kind;
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;
    public final Object player;
    public final Object state;

    /**
     * Kind comes last; for example, new ValueSupplier(1, 2, 3, p, s, 0) makes get() call
     * SimpleBasePlayer.c0(p, s, 1, 2, 3).
     */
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
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.c0((SimpleBasePlayer) this.player, (SimpleBasePlayer.State) this.state, this.firstArg, this.secondArg, this.thirdArg);
            case 1:
                // Kind 1 reaches the androidx player and any other nonzero kind reaches the
                // exoplayer2 one, both through PrivateCall with the nested State type named by
                // string.
                return PrivateCall.call(androidx.media3.common.SimpleBasePlayer.class, "lambda$moveMediaItems$4", this.player, new Class<?>[] {PrivateCall.type("androidx.media3.common.SimpleBasePlayer$State"), int.class, int.class, int.class}, this.state, this.firstArg, this.secondArg, this.thirdArg);
            default:
                return PrivateCall.call(com.google.android.exoplayer2.SimpleBasePlayer.class, "lambda$moveMediaItems$4", this.player, new Class<?>[] {PrivateCall.type("com.google.android.exoplayer2.SimpleBasePlayer$State"), int.class, int.class, int.class}, this.state, this.firstArg, this.secondArg, this.thirdArg);
        }
    }
}
