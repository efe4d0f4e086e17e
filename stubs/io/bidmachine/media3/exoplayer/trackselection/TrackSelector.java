// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.trackselection;

public class TrackSelector {

    public static interface InvalidationListener {

        // a renderer's capabilities changed; nothing to redo by default
        default void onRendererCapabilitiesChanged(io.bidmachine.media3.exoplayer.Renderer renderer) {
        }
    }
}
