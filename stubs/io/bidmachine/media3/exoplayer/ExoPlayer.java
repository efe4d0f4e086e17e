// Stand-in for the player and its builder in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer;

public interface ExoPlayer {

    final class Builder {

        private Builder() {
        }

        // The builder's renderers-factory suppliers: each gives the factory it was made with.
        public static RenderersFactory q(RenderersFactory renderersFactory) {
            return renderersFactory;
        }

        public static RenderersFactory l(RenderersFactory renderersFactory) {
            return renderersFactory;
        }

        public static RenderersFactory g(RenderersFactory renderersFactory) {
            return renderersFactory;
        }

        public static RenderersFactory a(RenderersFactory renderersFactory) {
            return renderersFactory;
        }
    }
}
