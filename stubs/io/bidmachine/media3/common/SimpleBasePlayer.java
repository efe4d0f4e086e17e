// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.common;

import com.google.common.util.concurrent.ListenableFuture;

public class SimpleBasePlayer {

    public static class State {
    }

    public static Object c0(SimpleBasePlayer target, SimpleBasePlayer.State state, int value1, int value2, int value3) {
        return null;
    }

    public static void a(SimpleBasePlayer.State state, int value, Player.Listener listener) {
    }

    public static void L(SimpleBasePlayer target, Player.Listener listener, FlagSet flagSet) {
    }

    public static void F(Tracks tracks, Player.Listener listener) {
    }

    public static void j(SimpleBasePlayer target, ListenableFuture future) {
    }
}
