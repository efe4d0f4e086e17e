// Stand-in for the JSON library's byte array pool (internal to kotlinx.serialization, so out of this code's reach): arrays are handed out and taken back for reuse.
package unnamed;

import java.util.ArrayDeque;

public final class BytePools {
    public static final BytePools shared = new BytePools();
    /** The size of each pooled array. */
    public static final int ARRAY_SIZE = 8192;
    /** At most this many arrays are kept. */
    public static final int MAX_POOLED = 16;

    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    public final synchronized byte[] take() {
        byte[] array = arrays.pollLast();
        return array != null ? array : new byte[ARRAY_SIZE];
    }

    public final synchronized void release(byte[] array) {
        if (array.length == ARRAY_SIZE && arrays.size() < MAX_POOLED) {
            arrays.addLast(array);
        }
    }
}
