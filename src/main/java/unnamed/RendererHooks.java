/*
 * Static hooks for a media Renderer: the start, stop and playback-parameter calls do nothing, and
 * the release timeout is always 10000 whatever the arguments.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.Renderer;

public abstract class RendererHooks {

  public static long getReleaseTimeoutUs(
      Renderer renderer, long outOfBuffersAtMs, long outOfBuffersAtUs) {
    return 10000L;
  }

  public static void onStart(Renderer renderer) {}

  public static void onStop(Renderer renderer) {}

  public static void setPlaybackParameters(Renderer renderer, float speed, float pitch) {}
}
