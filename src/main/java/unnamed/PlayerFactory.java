/*
 * Declares one factory method that turns a PlayerConfig and a long into an
 * io.bidmachine.media3.exoplayer.b.
 */
package unnamed;

public interface PlayerFactory {
    io.bidmachine.media3.exoplayer.b create(PlayerConfig config, long value);
}
