/*
 * Returns the timestamp unchanged, whatever effect is passed.
 */
package unnamed;

import io.bidmachine.media3.common.Effect;

public abstract class EffectTimestamps {

  public static long adjustTimestamp(Effect effect, long timestamp) {
    return timestamp;
  }
}
