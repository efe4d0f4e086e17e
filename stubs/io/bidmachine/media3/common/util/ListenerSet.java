// Stand-in for the listener set in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common.util;

public final class ListenerSet<T> {

    // One listener call, replayed on each listener of the set.
    public interface Event<T> {
        void invoke(T listener);
    }

    public static interface IterationFinishedEvent {

        void invoke(Object listener, io.bidmachine.media3.common.FlagSet flagSet);
    }
}
