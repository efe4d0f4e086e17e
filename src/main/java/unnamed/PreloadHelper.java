package unnamed;

import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;

public abstract class PreloadHelper {

  /**
   * Does nothing; both arguments are ignored.
   */
  public static void ignorePreload(PreloadMediaSource.PreloadControl preloadControl, PreloadMediaSource mediaSource) {
  }
}
