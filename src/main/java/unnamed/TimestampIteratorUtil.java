/*
 * Returns Long.MIN_VALUE + 1, the value media3 uses for an unset time, whatever iterator is
 * passed.
 */
package unnamed;

import io.bidmachine.media3.common.util.TimestampIterator;

public abstract class TimestampIteratorUtil
{
    public static long getLastTimestampUs(TimestampIterator timestampIterator)
    {
        return -9223372036854775807L;
    }
}
