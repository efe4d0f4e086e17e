/*
 * Both methods ignore the clock argument and return MonotonicFrameClock.Key; getFrameClockKeyOf
 * only delegates to getFrameClockKey.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;

public abstract class FrameClockKeys {

    public static CoroutineContext.Key getFrameClockKey(MonotonicFrameClock clock) {
        return MonotonicFrameClock.Key;
    }

    public static CoroutineContext.Key getFrameClockKeyOf(MonotonicFrameClock clock) {
        return getFrameClockKey(clock);
    }
}
